package com.garraro.android.core.fragment.owner;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OwnerVerificationFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of OwnerVerificationFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_OwnerVerificationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_OwnerVerificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OwnerVerificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOwnerVerificationFragment(UnsafeCasts.<OwnerVerificationFragment>unsafeCast(this));
    }
  }
}
