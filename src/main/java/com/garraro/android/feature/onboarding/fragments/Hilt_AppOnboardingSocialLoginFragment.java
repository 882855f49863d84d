package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingSocialLoginFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AppOnboardingSocialLoginFragment's injector.
 */
public abstract class Hilt_AppOnboardingSocialLoginFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingSocialLoginFragment() {
    super();
  }

  Hilt_AppOnboardingSocialLoginFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AppOnboardingSocialLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingSocialLoginFragment(UnsafeCasts.<AppOnboardingSocialLoginFragment>unsafeCast(this));
    }
  }
}
