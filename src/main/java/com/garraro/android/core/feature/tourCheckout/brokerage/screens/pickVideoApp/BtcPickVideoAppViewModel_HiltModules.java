/*
 * Registers the pick-video-app view model in two maps keyed by its class: BindsModule maps it to
 * its assisted Factory, typed as Object so factories of different view models can share one map,
 * and KeyModule maps the same key to true.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BtcPickVideoAppViewModel_HiltModules {
  private BtcPickVideoAppViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BtcPickVideoAppViewModel.class)
    public abstract Object bind(BtcPickVideoAppViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BtcPickVideoAppViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
