/*
 * Declares the call a component makes to fill a KeyListingsTourCheckoutActivity.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings;

public interface KeyListingsTourCheckoutActivity_GeneratedInjector {
  void injectKeyListingsTourCheckoutActivity(KeyListingsTourCheckoutActivity keyListingsTourCheckAppActivity);
}
