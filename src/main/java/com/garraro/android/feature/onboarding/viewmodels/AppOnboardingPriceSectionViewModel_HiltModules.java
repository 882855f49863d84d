/*
 * Registers the price section view model with Dagger: a ViewModel map binding plus a true-valued
 * key entry, both under a lazy class key.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingPriceSectionViewModel_HiltModules {
  private AppOnboardingPriceSectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingPriceSectionViewModel.class)
    public abstract ViewModel binds(AppOnboardingPriceSectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static and argument-free, so Dagger calls it without a module instance; the key factory
     * forwards to it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingPriceSectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
