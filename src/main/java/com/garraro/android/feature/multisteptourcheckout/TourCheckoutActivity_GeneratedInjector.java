/*
 * Declares the single call a component exposes to inject a TourCheckoutActivity.
 */
package com.garraro.android.feature.multisteptourcheckout;

public interface TourCheckoutActivity_GeneratedInjector {
  void injectTourCheckoutActivity(TourCheckoutActivity activity);
}
