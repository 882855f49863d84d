/*
 * Declares the one method through which the component fills a TourCheckoutActivity's injected
 * fields.
 */
package com.garraro.android.core.feature.multisteptourcheckout;

public interface TourCheckoutActivity_GeneratedInjector {
  void injectTourCheckoutActivity(TourCheckoutActivity tourCheckoutActivity);
}
