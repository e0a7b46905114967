/*
 * Declares one method that supplies a SpecialFacilitiesFragment's dependencies when called with
 * it.
 */
package ir.milanix.nbdriver.ui.profile;

public interface SpecialFacilitiesFragment_GeneratedInjector {
  void injectSpecialFacilitiesFragment(SpecialFacilitiesFragment specialFacilitiesFragment);
}
