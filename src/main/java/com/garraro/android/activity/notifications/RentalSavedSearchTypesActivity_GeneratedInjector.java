/*
 * Hilt entry point method that injects a RentalSavedSearchTypesActivity's dependencies.
 */
package com.garraro.android.activity.notifications;

public interface RentalSavedSearchTypesActivity_GeneratedInjector {
  void injectRentalSavedSearchTypesActivity(RentalSavedSearchTypesActivity rentalSavedSearchTypesActivity);
}
