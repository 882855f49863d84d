/*
 * Component interface whose single method Hilt_BrokerageTourCheckoutActivity calls to fill the
 * activity's fields.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.activity;

public interface BrokerageTourCheckoutActivity_GeneratedInjector {
  void injectBrokerageTourCheckoutActivity(BrokerageTourCheckoutActivity brokerageTourCheckoutActivity);
}
