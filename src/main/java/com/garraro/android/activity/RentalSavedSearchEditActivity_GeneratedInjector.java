/*
 * Interface with one void method that takes a RentalSavedSearchEditActivity to inject into.
 */
package com.garraro.android.activity;

public interface RentalSavedSearchEditActivity_GeneratedInjector {
  void injectRentalSavedSearchEditActivity(RentalSavedSearchEditActivity rentalSavedSearchEditActivity);
}
