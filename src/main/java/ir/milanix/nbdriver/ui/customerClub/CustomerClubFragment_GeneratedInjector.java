/*
 * Declares the hook through which a CustomerClubFragment receives its dependencies.
 */
package ir.milanix.nbdriver.ui.customerClub;

public interface CustomerClubFragment_GeneratedInjector {
  void injectCustomerClubFragment(CustomerClubFragment customerClubFragment);
}
