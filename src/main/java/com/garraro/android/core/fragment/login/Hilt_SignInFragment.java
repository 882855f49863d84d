package com.garraro.android.core.fragment.login;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SignInFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of SignInFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_SignInFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SignInFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignInFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSignInFragment(UnsafeCasts.<SignInFragment>unsafeCast(this));
    }
  }
}
