/*
 * Registers the location-list view model with Hilt. BindsModule maps it to ViewModel under its
 * lazy class key, and KeyModule contributes a true entry under the same key.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingLocationListViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, since this class only groups the two modules.
   */
  private AppOnboardingLocationListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingLocationListViewModel.class)
    public abstract ViewModel binds(AppOnboardingLocationListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingLocationListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
