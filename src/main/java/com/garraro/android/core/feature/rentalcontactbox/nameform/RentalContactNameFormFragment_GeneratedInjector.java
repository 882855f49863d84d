/*
 * Declares one method that injects dependencies into a name form fragment.
 */
package com.garraro.android.core.feature.rentalcontactbox.nameform;

public interface RentalContactNameFormFragment_GeneratedInjector {
  void injectRentalContactNameFormFragment(RentalContactNameFormFragment rentalContactNameFormFragment);
}
