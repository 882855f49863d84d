/*
 * Registers AppOnboardingLoginViewModel with Hilt. BindsModule maps its full class name to the
 * injected instance as a ViewModel, and KeyModule contributes the same name to a set of strings.
 */
package com.garraro.android.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppOnboardingLoginViewModel_HiltModules {
  private AppOnboardingLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.apponboarding.AppOnboardingLoginViewModel")
    public abstract ViewModel binds(AppOnboardingLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Same text as the StringKey on binds, so the name in the set and the map key refer to one
     * view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.apponboarding.AppOnboardingLoginViewModel";
    }
  }
}
