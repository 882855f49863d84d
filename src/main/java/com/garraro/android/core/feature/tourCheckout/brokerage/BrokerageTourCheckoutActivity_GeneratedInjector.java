/*
 * Declares the method Hilt_BrokerageTourCheckoutActivity calls to inject a
 * BrokerageTourCheckoutActivity.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage;

public interface BrokerageTourCheckoutActivity_GeneratedInjector {
  void injectBrokerageTourCheckoutActivity(
      BrokerageTourCheckoutActivity brokerageTourCheckoutActivity);
}
