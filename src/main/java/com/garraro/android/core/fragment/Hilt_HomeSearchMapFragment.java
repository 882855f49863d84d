package com.garraro.android.core.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of HomeSearchMapFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to HomeSearchMapFragment's injector.
 */
public abstract class Hilt_HomeSearchMapFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_HomeSearchMapFragment() {
    super();
  }

  Hilt_HomeSearchMapFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((HomeSearchMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeSearchMapFragment(UnsafeCasts.<HomeSearchMapFragment>unsafeCast(this));
    }
  }
}
