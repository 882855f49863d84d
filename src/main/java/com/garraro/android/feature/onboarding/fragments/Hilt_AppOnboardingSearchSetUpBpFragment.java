package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base class for AppOnboardingSearchSetUpBpFragment, which no file held: written in the form of the other onboarding
 * fragments' Hilt_ classes.
 */
public abstract class Hilt_AppOnboardingSearchSetUpBpFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingSearchSetUpBpFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppOnboardingSearchSetUpBpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingSearchSetUpBpFragment(UnsafeCasts.<AppOnboardingSearchSetUpBpFragment>unsafeCast(this));
    }
  }
}
