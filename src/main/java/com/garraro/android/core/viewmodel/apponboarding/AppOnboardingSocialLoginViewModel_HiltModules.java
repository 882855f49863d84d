/*
 * Hilt modules for the social-login view model, keyed by class through @LazyClassKey rather than
 * by a name string. BindsModule maps the class to the view model binding, and KeyModule maps the
 * same class to true.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingSocialLoginViewModel_HiltModules {
  private AppOnboardingSocialLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingSocialLoginViewModel.class)
    public abstract ViewModel binds(AppOnboardingSocialLoginViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingSocialLoginViewModel.class)
    public static boolean provide() {
      // The value is constant, so every call contributes the same entry for this class key.
      return true;
    }
  }
}
