package com.garraro.android.core.fragment.login;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ForgotPasswordFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of ForgotPasswordFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_ForgotPasswordFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_ForgotPasswordFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ForgotPasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectForgotPasswordFragment(UnsafeCasts.<ForgotPasswordFragment>unsafeCast(this));
    }
  }
}
