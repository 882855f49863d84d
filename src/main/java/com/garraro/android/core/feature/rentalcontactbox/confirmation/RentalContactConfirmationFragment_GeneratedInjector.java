/*
 * Declares the single method that injects dependencies into the confirmation fragment.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation;

public interface RentalContactConfirmationFragment_GeneratedInjector {
  void injectRentalContactConfirmationFragment(
      RentalContactConfirmationFragment rentalContactConfirmationFragment);
}
