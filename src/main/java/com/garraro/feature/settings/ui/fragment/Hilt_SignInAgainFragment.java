package com.garraro.feature.settings.ui.fragment;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SignInAgainFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to SignInAgainFragment's injector.
 */
public abstract class Hilt_SignInAgainFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SignInAgainFragment() {
    super();
  }

  Hilt_SignInAgainFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((SignInAgainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSignInAgainFragment(UnsafeCasts.<SignInAgainFragment>unsafeCast(this));
    }
  }
}
