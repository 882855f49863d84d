/*
 * Declares one method that injects dependencies into a rental contact box fragment.
 */
package com.garraro.android.core.feature.rentalcontactbox.root;

public interface RentalContactBoxFragment_GeneratedInjector {
  void injectRentalContactBoxFragment(RentalContactBoxFragment rentalContactBoxFragment);
}
