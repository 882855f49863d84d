package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingResetPasswordFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AppOnboardingResetPasswordFragment's injector.
 */
public abstract class Hilt_AppOnboardingResetPasswordFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingResetPasswordFragment() {
    super();
  }

  Hilt_AppOnboardingResetPasswordFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AppOnboardingResetPasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingResetPasswordFragment(UnsafeCasts.<AppOnboardingResetPasswordFragment>unsafeCast(this));
    }
  }
}
