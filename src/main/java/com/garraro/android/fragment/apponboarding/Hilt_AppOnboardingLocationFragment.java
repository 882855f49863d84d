package com.garraro.android.fragment.apponboarding;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingLocationFragment: AbstractRedfinFragment's Hilt base attaches the component; this class only
 * routes injection to AppOnboardingLocationFragment's injector.
 */
public abstract class Hilt_AppOnboardingLocationFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingLocationFragment() {
    super();
  }

  Hilt_AppOnboardingLocationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AppOnboardingLocationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingLocationFragment(UnsafeCasts.<AppOnboardingLocationFragment>unsafeCast(this));
    }
  }
}
