package com.garraro.android.core.fragment.apponboarding;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingBedBathFilterFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of AppOnboardingBedBathFilterFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_AppOnboardingBedBathFilterFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingBedBathFilterFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppOnboardingBedBathFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingBedBathFilterFragment(UnsafeCasts.<AppOnboardingBedBathFilterFragment>unsafeCast(this));
    }
  }
}
