/*
 * Registers the do-not-service view model in two Dagger maps keyed lazily by its class name.
 * KeyModule adds a true marker, and BindsModule adds the view model's Factory, typed as Object.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BtcDoNotServiceViewModel_HiltModules {
  private BtcDoNotServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BtcDoNotServiceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The Factory instance itself becomes the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BtcDoNotServiceViewModel.class)
    public abstract Object bind(BtcDoNotServiceViewModel.Factory factory);
  }
}
