/*
 * Holds two modules keyed by the same view model class. BindsModule puts the view model into a
 * ViewModel map, and KeyModule puts true into a boolean map under that key. The private
 * constructors keep these holders from being instantiated.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingBpActivityFlowViewModel_HiltModules {
  private AppOnboardingBpActivityFlowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingBpActivityFlowViewModel.class)
    public abstract ViewModel binds(AppOnboardingBpActivityFlowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingBpActivityFlowViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
