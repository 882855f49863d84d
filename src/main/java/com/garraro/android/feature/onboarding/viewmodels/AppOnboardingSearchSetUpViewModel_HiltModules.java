/*
 * Registers the search set-up view model with Hilt. BindsModule maps the class to ViewModel under
 * its lazy class key, and KeyModule puts a true entry under the same key.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingSearchSetUpViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private AppOnboardingSearchSetUpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingSearchSetUpViewModel.class)
    public abstract ViewModel binds(AppOnboardingSearchSetUpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingSearchSetUpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
