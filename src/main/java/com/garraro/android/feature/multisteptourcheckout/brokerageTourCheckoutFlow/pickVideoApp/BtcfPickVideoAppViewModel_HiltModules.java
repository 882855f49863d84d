/*
 * Registers BtcfPickVideoAppViewModel with Hilt in two ways. BindsModule puts the view model into
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings. Both literals must stay identical, because the set entry names the map key.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcfPickVideoAppViewModel_HiltModules {
  private BtcfPickVideoAppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp.BtcfPickVideoAppViewModel")
    public abstract ViewModel binds(BtcfPickVideoAppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp.BtcfPickVideoAppViewModel";
    }
  }
}
