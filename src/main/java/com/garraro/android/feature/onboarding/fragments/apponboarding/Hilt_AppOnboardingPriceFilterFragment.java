package com.garraro.android.feature.onboarding.fragments.apponboarding;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingPriceFilterFragment: AbstractRedfinFragment's Hilt base attaches the component; this class
 * only routes injection to AppOnboardingPriceFilterFragment's injector.
 */
public abstract class Hilt_AppOnboardingPriceFilterFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingPriceFilterFragment() {
    super();
  }

  Hilt_AppOnboardingPriceFilterFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless, whether from onAttach(Context) or onAttach(Activity).
    if (!injected) {
      injected = true;
      ((AppOnboardingPriceFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingPriceFilterFragment(UnsafeCasts.<AppOnboardingPriceFilterFragment>unsafeCast(this));
    }
  }
}
