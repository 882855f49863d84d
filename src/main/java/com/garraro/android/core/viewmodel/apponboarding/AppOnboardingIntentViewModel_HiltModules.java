/*
 * Registers AppOnboardingIntentViewModel with Hilt through two Dagger modules. BindsModule puts
 * the injected instance into a ViewModel map under its fully qualified class name, and KeyModule
 * adds the same name to a string set.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppOnboardingIntentViewModel_HiltModules {
  private AppOnboardingIntentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.apponboarding.AppOnboardingIntentViewModel")
    public abstract ViewModel binds(AppOnboardingIntentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is kept identical to the StringKey in BindsModule, so the set entry and the
      // map key name the same class.
      return "com.garraro.android.core.viewmodel.apponboarding.AppOnboardingIntentViewModel";
    }
  }
}
