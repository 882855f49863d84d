/*
 * Declares two Dagger modules for AppOnboardingActivityProgressViewModel, both keyed by that class
 * through LazyClassKey. BindsModule puts the view model into a map of ViewModel bindings.
 * KeyModule adds the value true under the same class key.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingActivityProgressViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private AppOnboardingActivityProgressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingActivityProgressViewModel.class)
    public abstract ViewModel binds(
        AppOnboardingActivityProgressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingActivityProgressViewModel.class)
    public static boolean provide(
        ) {
      return true;
    }
  }
}
