package com.garraro.android.core.fragment.verification;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BaseVerificationFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of BaseVerificationFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_BaseVerificationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_BaseVerificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseVerificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseVerificationFragment(UnsafeCasts.<BaseVerificationFragment>unsafeCast(this));
    }
  }
}
