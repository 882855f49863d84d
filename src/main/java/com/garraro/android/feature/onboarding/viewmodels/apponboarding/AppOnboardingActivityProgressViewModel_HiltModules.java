/*
 * Contributes AppOnboardingActivityProgressViewModel to two class-keyed multibinding maps.
 * BindsModule maps the class to the view model itself, as a ViewModel. KeyModule maps the same
 * class to true, which marks that a binding exists without constructing one.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingActivityProgressViewModel_HiltModules {
  private AppOnboardingActivityProgressViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingActivityProgressViewModel.class)
    public abstract ViewModel binds(AppOnboardingActivityProgressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingActivityProgressViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
