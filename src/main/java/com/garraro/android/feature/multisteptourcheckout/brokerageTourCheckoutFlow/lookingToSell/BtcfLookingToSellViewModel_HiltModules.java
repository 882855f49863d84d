/*
 * Registers BtcfLookingToSellViewModel with Hilt under one key string, in two ways. BindsModule
 * adds the view model to a map of ViewModel bindings keyed by its fully qualified class name, and
 * KeyModule adds that same name to a set of strings.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcfLookingToSellViewModel_HiltModules {
  private BtcfLookingToSellViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.BtcfLookingToSellViewModel")
    public abstract ViewModel binds(BtcfLookingToSellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule, so that the set entry and
      // the map key name the same view model.
      return "com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.BtcfLookingToSellViewModel";
    }
  }
}
