/*
 * Declares the entry point through which a ComposeListingDetailsFragment receives its injected
 * members.
 */
package com.garraro.android.listingdetails;

public interface ComposeListingDetailsFragment_GeneratedInjector {
  void injectComposeListingDetailsFragment(
      ComposeListingDetailsFragment composeListingDetailsFragment);
}
