/*
 * Declares the entry point that injects a ForegroundOnlyLocationService's fields.
 */
package ir.milanix.nbdriver.services;

public interface ForegroundOnlyLocationService_GeneratedInjector {
  void injectForegroundOnlyLocationService(ForegroundOnlyLocationService foregroundOnlyLocationService);
}
