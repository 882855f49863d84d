package com.garraro.feature.myhome.ui.fragment;

import com.garraro.android.core.fragment.HomeListFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MyHomeListFragment, a home list: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to MyHomeListFragment's injector.
 */
public abstract class Hilt_MyHomeListFragment extends HomeListFragment {
  private boolean injected = false;

  Hilt_MyHomeListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((MyHomeListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyHomeListFragment(UnsafeCasts.<MyHomeListFragment>unsafeCast(this));
    }
  }
}
