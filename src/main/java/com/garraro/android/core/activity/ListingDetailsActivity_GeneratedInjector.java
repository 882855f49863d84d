/*
 * Injects an already-built ListingDetailsActivity; the Hilt component implements this.
 */
package com.garraro.android.core.activity;

public interface ListingDetailsActivity_GeneratedInjector {
  void injectListingDetailsActivity(ListingDetailsActivity activity);
}
