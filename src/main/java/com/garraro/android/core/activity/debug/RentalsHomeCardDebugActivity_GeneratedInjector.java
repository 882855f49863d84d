/*
 * Declares the single method through which a RentalsHomeCardDebugActivity receives its injected
 * fields.
 */
package com.garraro.android.core.activity.debug;

public interface RentalsHomeCardDebugActivity_GeneratedInjector {
  void injectRentalsHomeCardDebugActivity(RentalsHomeCardDebugActivity rentalsHomeCardDebugActivity);
}
