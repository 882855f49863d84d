/*
 * Places FloodRiskItemViewModel in Hilt's class-keyed maps. BindsModule maps the key to the
 * injected view model as a ViewModel, and KeyModule maps the same key to true. @LazyClassKey keys
 * both entries by class name string.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FloodRiskItemViewModel_HiltModules {
  private FloodRiskItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FloodRiskItemViewModel.class)
    public abstract ViewModel binds(FloodRiskItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FloodRiskItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
