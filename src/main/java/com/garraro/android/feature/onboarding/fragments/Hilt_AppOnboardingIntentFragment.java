package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingIntentFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AppOnboardingIntentFragment's injector.
 */
public abstract class Hilt_AppOnboardingIntentFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingIntentFragment() {
    super();
  }

  Hilt_AppOnboardingIntentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AppOnboardingIntentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingIntentFragment(UnsafeCasts.<AppOnboardingIntentFragment>unsafeCast(this));
    }
  }
}
