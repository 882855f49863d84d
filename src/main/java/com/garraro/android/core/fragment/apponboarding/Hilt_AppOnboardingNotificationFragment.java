package com.garraro.android.core.fragment.apponboarding;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingNotificationFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of AppOnboardingNotificationFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_AppOnboardingNotificationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingNotificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppOnboardingNotificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingNotificationFragment(UnsafeCasts.<AppOnboardingNotificationFragment>unsafeCast(this));
    }
  }
}
