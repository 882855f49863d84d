/*
 * Holds two modules keyed by BtcAboutYourselfViewModel. BindsModule puts the view model's Factory
 * into a map of Object values. KeyModule puts true into a Boolean map under the same key.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BtcAboutYourselfViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private BtcAboutYourselfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BtcAboutYourselfViewModel.class)
    public abstract Object bind(BtcAboutYourselfViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BtcAboutYourselfViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
