/*
 * Declares the single method used to inject a RentalContactConfirmationFragment's dependencies.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation;

public interface RentalContactConfirmationFragment_GeneratedInjector {
  void injectRentalContactConfirmationFragment(RentalContactConfirmationFragment rentalContactConfirmationFragment);
}
