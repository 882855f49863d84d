package com.garraro.android.core.feature.tourCheckout.brokerage.pickVideoApp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register BtcPickVideoAppViewModel. The private constructor keeps
 * it from being instantiated.
 */
public final class BtcPickVideoAppViewModel_HiltModules {
  private BtcPickVideoAppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.brokerage.pickVideoApp.BtcPickVideoAppViewModel")
    public abstract ViewModel binds(BtcPickVideoAppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.tourCheckout.brokerage.pickVideoApp.BtcPickVideoAppViewModel";
    }
  }
}
