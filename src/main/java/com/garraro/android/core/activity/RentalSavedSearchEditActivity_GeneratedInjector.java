/*
 * Declares the single method that injects a RentalSavedSearchEditActivity's dependencies.
 */
package com.garraro.android.core.activity;

public interface RentalSavedSearchEditActivity_GeneratedInjector {
  void injectRentalSavedSearchEditActivity(RentalSavedSearchEditActivity rentalSavedSearchEditActivity);
}
