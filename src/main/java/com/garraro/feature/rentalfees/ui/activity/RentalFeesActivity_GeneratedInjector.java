/*
 * Hilt_RentalFeesActivity.inject() casts the activity's component to this interface to inject a
 * RentalFeesActivity.
 */
package com.garraro.feature.rentalfees.ui.activity;

public interface RentalFeesActivity_GeneratedInjector {
  void injectRentalFeesActivity(RentalFeesActivity rentalFeesActivity);
}
