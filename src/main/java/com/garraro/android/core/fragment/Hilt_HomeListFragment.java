package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of HomeListFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to HomeListFragment's injector.
 */
@SuppressWarnings("rawtypes")
public abstract class Hilt_HomeListFragment extends AbstractHomeListFragment {
  private boolean injected = false;

  Hilt_HomeListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((HomeListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeListFragment(UnsafeCasts.<HomeListFragment>unsafeCast(this));
    }
  }
}
