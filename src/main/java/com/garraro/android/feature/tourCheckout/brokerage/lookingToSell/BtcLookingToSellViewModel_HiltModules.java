/*
 * Declares the Dagger modules for BtcLookingToSellViewModel: BindsModule places it in a
 * string-keyed map of ViewModel bindings under its full class name, and KeyModule adds that name
 * to a string set.
 */
package com.garraro.android.feature.tourCheckout.brokerage.lookingToSell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcLookingToSellViewModel_HiltModules {
  private BtcLookingToSellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal is repeated in KeyModule.provide, so the two must be changed together if the
     * class moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCheckout.brokerage.lookingToSell.BtcLookingToSellViewModel")
    public abstract ViewModel binds(BtcLookingToSellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a fixed string with no dependencies.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.tourCheckout.brokerage.lookingToSell.BtcLookingToSellViewModel";
    }
  }
}
