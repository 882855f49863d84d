/*
 * Declares the method through which RentalsTourFragment receives its injected members.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals;

public interface RentalsTourFragment_GeneratedInjector {
  void injectRentalsTourFragment(RentalsTourFragment rentalsTourFragment);
}
