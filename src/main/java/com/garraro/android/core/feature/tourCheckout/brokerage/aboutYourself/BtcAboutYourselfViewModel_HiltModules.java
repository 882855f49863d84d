package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for two modules and is never instantiated. Both modules use the same fully qualified
 * class name string, and the two must stay identical for the key to match its map entry.
 */
public final class BtcAboutYourselfViewModel_HiltModules {
  private BtcAboutYourselfViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfViewModel")
    public abstract ViewModel binds(BtcAboutYourselfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfViewModel";
    }
  }
}
