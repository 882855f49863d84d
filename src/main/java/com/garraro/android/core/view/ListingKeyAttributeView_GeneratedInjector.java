/*
 * Declares the single hook that injects dependencies into a ListingKeyAttributeView.
 */
package com.garraro.android.core.view;

public interface ListingKeyAttributeView_GeneratedInjector {
  void injectListingKeyAttributeView(ListingKeyAttributeView listingKeyAttributeView);
}
