package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingLocationListFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AppOnboardingLocationListFragment's injector.
 */
public abstract class Hilt_AppOnboardingLocationListFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingLocationListFragment() {
    super();
  }

  Hilt_AppOnboardingLocationListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AppOnboardingLocationListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingLocationListFragment(UnsafeCasts.<AppOnboardingLocationListFragment>unsafeCast(this));
    }
  }
}
