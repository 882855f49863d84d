/*
 * Declares one method that injects dependencies into a given email and phone form fragment.
 */
package com.garraro.android.core.feature.rentalcontactbox.emailphoneform;

public interface RentalContactEmailPhoneFormFragment_GeneratedInjector {
  void injectRentalContactEmailPhoneFormFragment(RentalContactEmailPhoneFormFragment rentalContactEmailPhoneFormFragment);
}
