package com.garraro.android.core.fragment.apponboarding;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingLoginFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of AppOnboardingLoginFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_AppOnboardingLoginFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingLoginFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppOnboardingLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingLoginFragment(UnsafeCasts.<AppOnboardingLoginFragment>unsafeCast(this));
    }
  }
}
