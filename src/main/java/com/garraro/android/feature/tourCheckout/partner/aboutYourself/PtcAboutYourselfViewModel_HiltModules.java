/*
 * Registers PtcAboutYourselfViewModel with Hilt's ViewModel lookup. BindsModule puts the ViewModel
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the same
 * name to a set of strings.
 */
package com.garraro.android.feature.tourCheckout.partner.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PtcAboutYourselfViewModel_HiltModules {
  private PtcAboutYourselfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfViewModel")
    public abstract ViewModel binds(PtcAboutYourselfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfViewModel";
    }
  }
}
