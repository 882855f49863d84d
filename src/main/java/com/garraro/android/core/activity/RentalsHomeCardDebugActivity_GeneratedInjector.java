/*
 * Declares one method that takes a RentalsHomeCardDebugActivity whose fields are to be injected.
 */
package com.garraro.android.core.activity;

public interface RentalsHomeCardDebugActivity_GeneratedInjector {
  void injectRentalsHomeCardDebugActivity(RentalsHomeCardDebugActivity rentalsHomeCardDebugActivity);
}
