package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OpenHouseListFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to OpenHouseListFragment's injector.
 */
public abstract class Hilt_OpenHouseListFragment extends AbstractResultListFragment {
  private boolean injected = false;

  Hilt_OpenHouseListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((OpenHouseListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOpenHouseListFragment(UnsafeCasts.<OpenHouseListFragment>unsafeCast(this));
    }
  }
}
