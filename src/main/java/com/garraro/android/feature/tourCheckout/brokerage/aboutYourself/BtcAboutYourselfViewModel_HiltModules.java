/*
 * Registers BtcAboutYourselfViewModel for Hilt. BindsModule puts it into a ViewModel map keyed by
 * its fully qualified class name, and KeyModule adds that same name to a set of strings. Both
 * strings must stay identical so that the set entry and the map key point at the same view model.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcAboutYourselfViewModel_HiltModules {
  private BtcAboutYourselfViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfViewModel")
    public abstract ViewModel binds(BtcAboutYourselfViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfViewModel";
    }
  }
}
