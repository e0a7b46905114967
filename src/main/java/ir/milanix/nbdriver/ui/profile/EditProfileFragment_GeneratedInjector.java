/*
 * Declares one method that supplies an EditProfileFragment's dependencies when called with it.
 */
package ir.milanix.nbdriver.ui.profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
