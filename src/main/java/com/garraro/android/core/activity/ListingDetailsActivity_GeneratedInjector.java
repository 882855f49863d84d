package com.garraro.android.core.activity;

/**
 * ListingDetailsActivity is injected through this entry point.
 */
public interface ListingDetailsActivity_GeneratedInjector {
  void injectListingDetailsActivity(ListingDetailsActivity listingDetailsActivity);
}
