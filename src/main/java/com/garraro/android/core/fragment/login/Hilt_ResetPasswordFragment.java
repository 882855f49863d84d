package com.garraro.android.core.fragment.login;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ResetPasswordFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of ResetPasswordFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_ResetPasswordFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_ResetPasswordFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ResetPasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectResetPasswordFragment(UnsafeCasts.<ResetPasswordFragment>unsafeCast(this));
    }
  }
}
