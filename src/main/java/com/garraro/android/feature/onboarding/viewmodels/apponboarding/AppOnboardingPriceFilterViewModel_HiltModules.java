/*
 * Holds two Dagger modules that register AppOnboardingPriceFilterViewModel in Hilt's view model
 * maps, both keyed by the same lazy class key.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingPriceFilterViewModel_HiltModules {
  private AppOnboardingPriceFilterViewModel_HiltModules() {
  }

  /**
   * Contributes a Boolean entry whose value is always true. Only the key's presence matters.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingPriceFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the view model as a ViewModel into a map, so it can be looked up by its class key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingPriceFilterViewModel.class)
    public abstract ViewModel binds(AppOnboardingPriceFilterViewModel vm);
  }
}
