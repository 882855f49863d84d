package com.garraro.android.core.fragment;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of HomeSearchListFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to HomeSearchListFragment's injector.
 */
public abstract class Hilt_HomeSearchListFragment extends HomeListFragment {
  private boolean injected = false;

  Hilt_HomeSearchListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((HomeSearchListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeSearchListFragment(UnsafeCasts.<HomeSearchListFragment>unsafeCast(this));
    }
  }
}
