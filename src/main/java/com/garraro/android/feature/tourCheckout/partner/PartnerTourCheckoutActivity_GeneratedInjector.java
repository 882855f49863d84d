/*
 * Lets Hilt_PartnerTourCheckoutActivity ask the activity's component to fill a
 * PartnerTourCheckoutActivity's fields.
 */
package com.garraro.android.feature.tourCheckout.partner;

public interface PartnerTourCheckoutActivity_GeneratedInjector {
  void injectPartnerTourCheckoutActivity(PartnerTourCheckoutActivity partnerTourCheckoutActivity);
}
