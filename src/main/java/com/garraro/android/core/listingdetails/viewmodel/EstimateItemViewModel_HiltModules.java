/*
 * Registers EstimateItemViewModel in Hilt's class-keyed maps. BindsModule binds the injected view
 * model as a ViewModel entry under a lazy class key, and KeyModule maps that same key to true.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EstimateItemViewModel_HiltModules {
  private EstimateItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EstimateItemViewModel.class)
    public abstract ViewModel binds(EstimateItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EstimateItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
