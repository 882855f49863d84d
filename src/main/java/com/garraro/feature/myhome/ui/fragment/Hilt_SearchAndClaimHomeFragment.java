package com.garraro.feature.myhome.ui.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SearchAndClaimHomeFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to SearchAndClaimHomeFragment's injector.
 */
public abstract class Hilt_SearchAndClaimHomeFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SearchAndClaimHomeFragment() {
    super();
  }

  Hilt_SearchAndClaimHomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((SearchAndClaimHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSearchAndClaimHomeFragment(UnsafeCasts.<SearchAndClaimHomeFragment>unsafeCast(this));
    }
  }
}
