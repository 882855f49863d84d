package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OpenHouseHomeListFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to OpenHouseHomeListFragment's injector.
 */
public abstract class Hilt_OpenHouseHomeListFragment extends HomeListFragment {
  private boolean injected = false;

  Hilt_OpenHouseHomeListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((OpenHouseHomeListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOpenHouseHomeListFragment(UnsafeCasts.<OpenHouseHomeListFragment>unsafeCast(this));
    }
  }
}
