package com.garraro.android.core.fragment.verification;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of IDologyBasicInfoFragment: the component manager is BaseVerificationFragment's, so this class only replaces inject()
 * with the injector of IDologyBasicInfoFragment, which also fills the fields that BaseVerificationFragment declares.
 */
public abstract class Hilt_IDologyBasicInfoFragment extends BaseVerificationFragment {
  private boolean injected = false;

  Hilt_IDologyBasicInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((IDologyBasicInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIDologyBasicInfoFragment(UnsafeCasts.<IDologyBasicInfoFragment>unsafeCast(this));
    }
  }
}
