/*
 * Declares the Hilt hook that injects a ListingDetailsFragment, linked to it by
 * @OriginatingElement.
 */
package com.garraro.android.fragment;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ListingDetailsFragment.class
)
public interface ListingDetailsFragment_GeneratedInjector {
  void injectListingDetailsFragment(ListingDetailsFragment listingDetailsFragment);
}
