/*
 * Declares the single method that injects dependencies into a RentalContactActivity.
 */
package com.garraro.android.core.activity;

public interface RentalContactActivity_GeneratedInjector {
  void injectRentalContactActivity(RentalContactActivity rentalContactActivity);
}
