/*
 * Declares one method that takes a ComposeListingDetailsFragment to inject into.
 */
package com.garraro.android.core.listingdetails;

public interface ComposeListingDetailsFragment_GeneratedInjector {
  void injectComposeListingDetailsFragment(ComposeListingDetailsFragment composeListingDetailsFragment);
}
