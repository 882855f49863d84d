/*
 * Registers BrokerageTourCheckoutViewModel with Hilt through two modules. One binds the view model
 * into a ViewModel map keyed by its class name, and the other adds that same name to a set of
 * strings.
 */
package com.garraro.android.feature.tourCheckout.brokerage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrokerageTourCheckoutViewModel_HiltModules {
  private BrokerageTourCheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide, or the map entry
     * and the set entry stop referring to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCheckout.brokerage.BrokerageTourCheckoutViewModel")
    public abstract ViewModel binds(BrokerageTourCheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.tourCheckout.brokerage.BrokerageTourCheckoutViewModel";
    }
  }
}
