/*
 * Declares the method through which a RentalsTourFragment instance receives its injected
 * dependencies.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals;

public interface RentalsTourFragment_GeneratedInjector {
  void injectRentalsTourFragment(RentalsTourFragment rentalsTourFragment);
}
