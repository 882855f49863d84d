package com.garraro.android.core.fragment.login;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SignInPasscodeFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of SignInPasscodeFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_SignInPasscodeFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_SignInPasscodeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignInPasscodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSignInPasscodeFragment(UnsafeCasts.<SignInPasscodeFragment>unsafeCast(this));
    }
  }
}
