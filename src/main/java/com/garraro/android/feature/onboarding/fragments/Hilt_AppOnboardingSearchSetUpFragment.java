package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingSearchSetUpFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AppOnboardingSearchSetUpFragment's injector.
 */
public abstract class Hilt_AppOnboardingSearchSetUpFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingSearchSetUpFragment() {
    super();
  }

  Hilt_AppOnboardingSearchSetUpFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AppOnboardingSearchSetUpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingSearchSetUpFragment(UnsafeCasts.<AppOnboardingSearchSetUpFragment>unsafeCast(this));
    }
  }
}
