package com.garraro.android.core.feature.climateFactor.flood.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FloodTabFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only routes
 * injection to FloodTabFragment's injector.
 */
public abstract class Hilt_FloodTabFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_FloodTabFragment() {
    super();
  }

  Hilt_FloodTabFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((FloodTabFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFloodTabFragment(UnsafeCasts.<FloodTabFragment>unsafeCast(this));
    }
  }
}
