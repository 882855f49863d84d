/*
 * Declares the injection entry point that fills the brokerage tour checkout activity's
 * dependencies.
 */
package com.garraro.android.feature.tourCheckout.brokerage;

public interface BrokerageTourCheckoutActivity_GeneratedInjector {
  void injectBrokerageTourCheckoutActivity(BrokerageTourCheckoutActivity brokerageTourCheckoutActivity);
}
