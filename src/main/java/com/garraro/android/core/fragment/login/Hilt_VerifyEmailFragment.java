package com.garraro.android.core.fragment.login;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of VerifyEmailFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of VerifyEmailFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_VerifyEmailFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_VerifyEmailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VerifyEmailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVerifyEmailFragment(UnsafeCasts.<VerifyEmailFragment>unsafeCast(this));
    }
  }
}
