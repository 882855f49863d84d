/*
 * Declares one method that fills a ListingKeyAttributeView's injectable fields.
 */
package com.garraro.android.view;

public interface ListingKeyAttributeView_GeneratedInjector {
  void injectListingKeyAttributeView(ListingKeyAttributeView listingKeyAttributeView);
}
