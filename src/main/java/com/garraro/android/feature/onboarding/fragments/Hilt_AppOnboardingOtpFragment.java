package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingOtpFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AppOnboardingOtpFragment's injector.
 */
public abstract class Hilt_AppOnboardingOtpFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingOtpFragment() {
    super();
  }

  Hilt_AppOnboardingOtpFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AppOnboardingOtpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingOtpFragment(UnsafeCasts.<AppOnboardingOtpFragment>unsafeCast(this));
    }
  }
}
