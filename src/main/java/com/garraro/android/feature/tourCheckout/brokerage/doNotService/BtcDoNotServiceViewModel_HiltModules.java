/*
 * Registers BtcDoNotServiceViewModel with Hilt in two parts. BindsModule adds the view model to a
 * multibound map of ViewModel keyed by its fully qualified class name. KeyModule adds that same
 * name to a multibound set of strings.
 */
package com.garraro.android.feature.tourCheckout.brokerage.doNotService;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcDoNotServiceViewModel_HiltModules {
  private BtcDoNotServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must stay identical to the string KeyModule.provide returns, since both
     * name this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCheckout.brokerage.doNotService.BtcDoNotServiceViewModel")
    public abstract ViewModel binds(BtcDoNotServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.tourCheckout.brokerage.doNotService.BtcDoNotServiceViewModel";
    }
  }
}
