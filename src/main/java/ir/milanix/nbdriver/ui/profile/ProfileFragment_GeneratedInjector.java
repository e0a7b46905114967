/*
 * Declares one method that supplies a ProfileFragment's dependencies when called with it.
 */
package ir.milanix.nbdriver.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
