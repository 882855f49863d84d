/*
 * Lets a component fill every injectable field of a given RescheduleTourCheckoutActivity in one
 * call.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.activity;

public interface RescheduleTourCheckoutActivity_GeneratedInjector {
  void injectRescheduleTourCheckoutActivity(RescheduleTourCheckoutActivity rescheduleTourCheckoutActivity);
}
