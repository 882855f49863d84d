/*
 * Declares two Dagger modules keyed by AppOnboardingLoginViewModel's class. One binds the view
 * model into a ViewModel map, and the other contributes a true Boolean entry under the same key.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingLoginViewModel_HiltModules {
  private AppOnboardingLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingLoginViewModel.class)
    public abstract ViewModel binds(AppOnboardingLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingLoginViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
