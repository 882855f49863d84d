package com.garraro.android.core.feature.tourConfirmation.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TourConfirmationFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to TourConfirmationFragment's injector.
 */
public abstract class Hilt_TourConfirmationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_TourConfirmationFragment() {
    super();
  }

  Hilt_TourConfirmationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((TourConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTourConfirmationFragment(UnsafeCasts.<TourConfirmationFragment>unsafeCast(this));
    }
  }
}
