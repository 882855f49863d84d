/*
 * Registers AppOnboardingLocationViewModel with Hilt using class keys rather than strings.
 * BindsModule puts the instance into a ViewModel map under LazyClassKey of its class, and
 * KeyModule puts true under the same key in a boolean map.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingLocationViewModel_HiltModules {
  private AppOnboardingLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingLocationViewModel.class)
    public abstract ViewModel binds(AppOnboardingLocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingLocationViewModel.class)
    public static boolean provide() {
      // The value is always true, so only the key's presence in the map marks the class.
      return true;
    }
  }
}
