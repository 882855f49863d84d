package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base class for AppOnboardingPushNotificationsOptInBpFragment, which no file held: written in the form of the other onboarding
 * fragments' Hilt_ classes.
 */
public abstract class Hilt_AppOnboardingPushNotificationsOptInBpFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingPushNotificationsOptInBpFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppOnboardingPushNotificationsOptInBpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingPushNotificationsOptInBpFragment(UnsafeCasts.<AppOnboardingPushNotificationsOptInBpFragment>unsafeCast(this));
    }
  }
}
