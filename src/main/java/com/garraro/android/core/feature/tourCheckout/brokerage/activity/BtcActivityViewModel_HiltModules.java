/*
 * Dagger modules that register BtcActivityViewModel in maps keyed by its class. BindsModule maps
 * that key to the view model binding, and KeyModule maps the same key to true, marking the class
 * as an available view model.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BtcActivityViewModel_HiltModules {
  private BtcActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BtcActivityViewModel.class)
    public abstract ViewModel binds(BtcActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BtcActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
