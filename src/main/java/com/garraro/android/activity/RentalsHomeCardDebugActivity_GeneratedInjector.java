/*
 * Interface with one void method that takes a RentalsHomeCardDebugActivity to inject into.
 */
package com.garraro.android.activity;

public interface RentalsHomeCardDebugActivity_GeneratedInjector {
  void injectRentalsHomeCardDebugActivity(RentalsHomeCardDebugActivity rentalsHomeCardDebugActivity);
}
