package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingPushNotificationsOptInFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AppOnboardingPushNotificationsOptInFragment's injector.
 */
public abstract class Hilt_AppOnboardingPushNotificationsOptInFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingPushNotificationsOptInFragment() {
    super();
  }

  Hilt_AppOnboardingPushNotificationsOptInFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AppOnboardingPushNotificationsOptInFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingPushNotificationsOptInFragment(UnsafeCasts.<AppOnboardingPushNotificationsOptInFragment>unsafeCast(this));
    }
  }
}
