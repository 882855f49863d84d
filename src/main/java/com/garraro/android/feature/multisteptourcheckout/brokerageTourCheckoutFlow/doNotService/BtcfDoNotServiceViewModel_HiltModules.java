/*
 * Registers BtcfDoNotServiceViewModel with Hilt's view-model lookup. BindsModule binds it into a
 * map of ViewModel under its fully qualified class name, and KeyModule contributes the same name
 * to a set of strings. Both literals must match exactly for the key and the map entry to line up.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.doNotService;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcfDoNotServiceViewModel_HiltModules {
  /**
   * Private so this grouping class cannot be instantiated; only its nested modules are used.
   */
  private BtcfDoNotServiceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.doNotService.BtcfDoNotServiceViewModel")
    public abstract ViewModel binds(BtcfDoNotServiceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.doNotService.BtcfDoNotServiceViewModel";
    }
  }
}
