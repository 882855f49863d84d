package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers PtcAboutYourselfViewModel with Hilt's ViewModel map, keyed by its fully qualified
 * class name.
 */
public final class PtcAboutYourselfViewModel_HiltModules {
  private PtcAboutYourselfViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide must stay identical, or the view
     * model cannot be looked up by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfViewModel")
    public abstract ViewModel binds(PtcAboutYourselfViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfViewModel";
    }
  }
}
