/*
 * Lets a component inject its dependencies into an existing PartnerTourCheckoutActivity.
 */
package com.garraro.android.core.feature.tourCheckout.partner.activity;

public interface PartnerTourCheckoutActivity_GeneratedInjector {
  void injectPartnerTourCheckoutActivity(PartnerTourCheckoutActivity partnerTourCheckoutActivity);
}
