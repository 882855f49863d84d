/*
 * Registers AppOnboardingSearchSetUpBpViewModel with Dagger map multibindings keyed through
 * LazyClassKey. BindsModule puts the view model, typed as ViewModel, into a class-keyed map.
 * KeyModule puts true under the same key, so code can check that the class has a binding without
 * building it.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingSearchSetUpBpViewModel_HiltModules {
  private AppOnboardingSearchSetUpBpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingSearchSetUpBpViewModel.class)
    public abstract ViewModel binds(AppOnboardingSearchSetUpBpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingSearchSetUpBpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
