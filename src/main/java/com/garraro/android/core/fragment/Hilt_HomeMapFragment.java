package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of HomeMapFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to HomeMapFragment's injector.
 */
public abstract class Hilt_HomeMapFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_HomeMapFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((HomeMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeMapFragment(UnsafeCasts.<HomeMapFragment>unsafeCast(this));
    }
  }
}
