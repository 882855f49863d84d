/*
 * Registers AppOnboardingActivityFlowViewModel under its own lazy class key in two multibound
 * maps. KeyModule contributes a true marker, and BindsModule contributes the view model itself,
 * typed as ViewModel.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingActivityFlowViewModel_HiltModules {
  private AppOnboardingActivityFlowViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingActivityFlowViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingActivityFlowViewModel.class)
    public abstract ViewModel binds(AppOnboardingActivityFlowViewModel vm);
  }
}
