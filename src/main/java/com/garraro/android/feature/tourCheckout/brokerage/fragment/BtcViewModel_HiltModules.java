/*
 * Registers BtcViewModel with Hilt. BindsModule puts the view model into a multibound ViewModel
 * map under its fully qualified class name, and KeyModule adds the same name to a multibound
 * string set.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcViewModel_HiltModules {
  private BtcViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string that KeyModule.provide returns exactly, since both
     * refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcViewModel")
    public abstract ViewModel binds(BtcViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcViewModel";
    }
  }
}
