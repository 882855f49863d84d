package com.garraro.android.core.fragment.apponboarding;

import com.garraro.android.core.fragment.PushNotificationsOptInFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingPushNotificationsOptInFragment: the component manager is PushNotificationsOptInFragment's, so this class only replaces inject()
 * with the injector of AppOnboardingPushNotificationsOptInFragment, which also fills the fields that PushNotificationsOptInFragment declares.
 */
public abstract class Hilt_AppOnboardingPushNotificationsOptInFragment extends PushNotificationsOptInFragment {
  private boolean injected = false;

  Hilt_AppOnboardingPushNotificationsOptInFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppOnboardingPushNotificationsOptInFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingPushNotificationsOptInFragment(UnsafeCasts.<AppOnboardingPushNotificationsOptInFragment>unsafeCast(this));
    }
  }
}
