package com.garraro.android.core.fragment.owner;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AltOwnerVerificationFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of AltOwnerVerificationFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_AltOwnerVerificationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AltOwnerVerificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AltOwnerVerificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAltOwnerVerificationFragment(UnsafeCasts.<AltOwnerVerificationFragment>unsafeCast(this));
    }
  }
}
