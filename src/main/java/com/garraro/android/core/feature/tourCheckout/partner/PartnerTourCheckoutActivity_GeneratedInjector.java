/*
 * Declares the single call that fills a PartnerTourCheckoutActivity's injected fields.
 */
package com.garraro.android.core.feature.tourCheckout.partner;

public interface PartnerTourCheckoutActivity_GeneratedInjector {
  void injectPartnerTourCheckoutActivity(PartnerTourCheckoutActivity partnerTourCheckoutActivity);
}
