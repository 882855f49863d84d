package com.garraro.android.core.fragment.apponboarding;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingIntentFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of AppOnboardingIntentFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_AppOnboardingIntentFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingIntentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppOnboardingIntentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingIntentFragment(UnsafeCasts.<AppOnboardingIntentFragment>unsafeCast(this));
    }
  }
}
