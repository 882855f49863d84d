/*
 * Declares the one method a Dagger component uses to inject members into a
 * RentalSavedSearchTypesActivity.
 */
package com.garraro.android.core.activity.notifications;

public interface RentalSavedSearchTypesActivity_GeneratedInjector {
  void injectRentalSavedSearchTypesActivity(RentalSavedSearchTypesActivity rentalSavedSearchTypesActivity);
}
