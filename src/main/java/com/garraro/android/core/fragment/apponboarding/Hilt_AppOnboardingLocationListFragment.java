package com.garraro.android.core.fragment.apponboarding;

import com.garraro.android.core.fragment.AbstractRedfinFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AppOnboardingLocationListFragment: the component manager is AbstractRedfinFragment's, so this class only replaces inject()
 * with the injector of AppOnboardingLocationListFragment, which also fills the fields that AbstractRedfinFragment declares.
 */
public abstract class Hilt_AppOnboardingLocationListFragment extends AbstractRedfinFragment {
  private boolean injected = false;

  Hilt_AppOnboardingLocationListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppOnboardingLocationListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingLocationListFragment(UnsafeCasts.<AppOnboardingLocationListFragment>unsafeCast(this));
    }
  }
}
