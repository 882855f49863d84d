/*
 * Registers BtcPickVideoAppViewModel with Hilt in two parts: BindsModule binds it into a ViewModel
 * map keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickVideoApp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcPickVideoAppViewModel_HiltModules {
  private BtcPickVideoAppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCheckout.brokerage.pickVideoApp.BtcPickVideoAppViewModel")
    public abstract ViewModel binds(BtcPickVideoAppViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the map key in BindsModule, so that the set entry and the map entry
      // name the same view model.
      return "com.garraro.android.feature.tourCheckout.brokerage.pickVideoApp.BtcPickVideoAppViewModel";
    }
  }
}
