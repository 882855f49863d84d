package com.garraro.android.core.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppOnboardingSocialLoginViewModel_HiltModules {
  private AppOnboardingSocialLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must exactly match the string KeyModule.provide() returns. Renaming the view
     * model class means updating both literals together.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.apponboarding.AppOnboardingSocialLoginViewModel")
    public abstract ViewModel binds(AppOnboardingSocialLoginViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.apponboarding.AppOnboardingSocialLoginViewModel";
    }
  }
}
