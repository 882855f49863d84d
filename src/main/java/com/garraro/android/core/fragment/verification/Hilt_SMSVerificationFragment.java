package com.garraro.android.core.fragment.verification;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SMSVerificationFragment: the component manager is BaseVerificationFragment's, so this class only replaces inject()
 * with the injector of SMSVerificationFragment, which also fills the fields that BaseVerificationFragment declares.
 */
public abstract class Hilt_SMSVerificationFragment extends BaseVerificationFragment {
  private boolean injected = false;

  Hilt_SMSVerificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SMSVerificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSMSVerificationFragment(UnsafeCasts.<SMSVerificationFragment>unsafeCast(this));
    }
  }
}
