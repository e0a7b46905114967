/*
 * Declares the entry point that injects a MainActivity's fields.
 */
package ir.milanix.nbdriver.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
