/*
 * Declares the Hilt hook used to inject a MapRentalSaveSearchConfirmationFragment, linked to that
 * class through the @OriginatingElement annotation.
 */
package com.garraro.android.fragment;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MapRentalSaveSearchConfirmationFragment.class
)
public interface MapRentalSaveSearchConfirmationFragment_GeneratedInjector {
  void injectMapRentalSaveSearchConfirmationFragment(
      MapRentalSaveSearchConfirmationFragment mapRentalSaveSearchConfirmationFragment);
}
