package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MapSaveSearchConfirmationFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to MapSaveSearchConfirmationFragment's injector.
 */
public abstract class Hilt_MapSaveSearchConfirmationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_MapSaveSearchConfirmationFragment() {
    super();
  }

  Hilt_MapSaveSearchConfirmationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((MapSaveSearchConfirmationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMapSaveSearchConfirmationFragment(UnsafeCasts.<MapSaveSearchConfirmationFragment>unsafeCast(this));
    }
  }
}
