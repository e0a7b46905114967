/*
 * Declares the entry point that injects a HomeActivity's fields.
 */
package ir.milanix.nbdriver.ui;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
