/*
 * Interface with one void method that takes a RentalContactActivity to inject into.
 */
package com.garraro.android.activity;

public interface RentalContactActivity_GeneratedInjector {
  void injectRentalContactActivity(RentalContactActivity rentalContactActivity);
}
