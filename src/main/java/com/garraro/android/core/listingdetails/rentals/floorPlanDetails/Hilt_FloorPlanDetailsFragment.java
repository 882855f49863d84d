package com.garraro.android.core.listingdetails.rentals.floorPlanDetails;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FloorPlanDetailsFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only routes
 * injection to FloorPlanDetailsFragment's injector.
 */
public abstract class Hilt_FloorPlanDetailsFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_FloorPlanDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((FloorPlanDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFloorPlanDetailsFragment(UnsafeCasts.<FloorPlanDetailsFragment>unsafeCast(this));
    }
  }
}
