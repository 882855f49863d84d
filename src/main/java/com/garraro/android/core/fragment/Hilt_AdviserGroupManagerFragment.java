package com.garraro.android.core.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AdviserGroupManagerFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AdviserGroupManagerFragment's injector.
 */
public abstract class Hilt_AdviserGroupManagerFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AdviserGroupManagerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AdviserGroupManagerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAdviserGroupManagerFragment(UnsafeCasts.<AdviserGroupManagerFragment>unsafeCast(this));
    }
  }
}
