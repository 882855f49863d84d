package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingNotificationFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AppOnboardingNotificationFragment's injector.
 */
public abstract class Hilt_AppOnboardingNotificationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingNotificationFragment() {
    super();
  }

  Hilt_AppOnboardingNotificationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AppOnboardingNotificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingNotificationFragment(UnsafeCasts.<AppOnboardingNotificationFragment>unsafeCast(this));
    }
  }
}
