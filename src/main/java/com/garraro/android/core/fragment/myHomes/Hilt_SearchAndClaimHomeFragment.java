package com.garraro.android.core.fragment.myHomes;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SearchAndClaimHomeFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of SearchAndClaimHomeFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_SearchAndClaimHomeFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SearchAndClaimHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchAndClaimHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSearchAndClaimHomeFragment(UnsafeCasts.<SearchAndClaimHomeFragment>unsafeCast(this));
    }
  }
}
