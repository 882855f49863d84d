package com.garraro.android.core.fragment.verification;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AccountCreationFragment: the component manager is BaseVerificationFragment's, so this class only replaces inject()
 * with the injector of AccountCreationFragment, which also fills the fields that BaseVerificationFragment declares.
 */
public abstract class Hilt_AccountCreationFragment extends BaseVerificationFragment {
  private boolean injected = false;

  Hilt_AccountCreationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountCreationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAccountCreationFragment(UnsafeCasts.<AccountCreationFragment>unsafeCast(this));
    }
  }
}
