package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TourDetailsFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to TourDetailsFragment's injector.
 */
public abstract class Hilt_TourDetailsFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_TourDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((TourDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTourDetailsFragment(UnsafeCasts.<TourDetailsFragment>unsafeCast(this));
    }
  }
}
