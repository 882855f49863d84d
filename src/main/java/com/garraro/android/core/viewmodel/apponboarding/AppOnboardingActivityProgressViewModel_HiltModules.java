package com.garraro.android.core.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppOnboardingActivityProgressViewModel_HiltModules {
  private AppOnboardingActivityProgressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule.provide() returns, since the key set
     * and this map are matched by that text.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel")
    public abstract ViewModel binds(AppOnboardingActivityProgressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel";
    }
  }
}
