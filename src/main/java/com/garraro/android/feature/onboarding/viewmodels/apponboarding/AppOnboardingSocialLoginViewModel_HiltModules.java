/*
 * Declares the Hilt modules for AppOnboardingSocialLoginViewModel. One puts a constant true under
 * the view model's lazy class key, and the other binds the view model into a ViewModel map.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingSocialLoginViewModel_HiltModules {
  private AppOnboardingSocialLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingSocialLoginViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * The abstract binds method has no body. Dagger uses its parameter and return types to map the
   * view model to ViewModel.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingSocialLoginViewModel.class)
    public abstract ViewModel binds(AppOnboardingSocialLoginViewModel vm);
  }
}
