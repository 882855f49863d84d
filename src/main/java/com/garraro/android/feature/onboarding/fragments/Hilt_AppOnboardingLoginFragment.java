package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingLoginFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AppOnboardingLoginFragment's injector.
 */
public abstract class Hilt_AppOnboardingLoginFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingLoginFragment() {
    super();
  }

  Hilt_AppOnboardingLoginFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AppOnboardingLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingLoginFragment(UnsafeCasts.<AppOnboardingLoginFragment>unsafeCast(this));
    }
  }
}
