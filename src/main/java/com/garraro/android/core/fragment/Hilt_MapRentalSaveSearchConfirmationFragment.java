package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MapRentalSaveSearchConfirmationFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to MapRentalSaveSearchConfirmationFragment's injector.
 */
public abstract class Hilt_MapRentalSaveSearchConfirmationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_MapRentalSaveSearchConfirmationFragment() {
    super();
  }

  Hilt_MapRentalSaveSearchConfirmationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((MapRentalSaveSearchConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMapRentalSaveSearchConfirmationFragment(UnsafeCasts.<MapRentalSaveSearchConfirmationFragment>unsafeCast(this));
    }
  }
}
