/*
 * Registers PtcPickVideoAppViewModel with Hilt. One module binds the view model itself into a map
 * keyed by its class name, and the other adds that name to the set of keys.
 */
package com.garraro.android.feature.tourCheckout.partner.pickVideoApp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A class containing the Hilt modules for {@link PtcPickVideoAppViewModel}.
 */
public final class PtcPickVideoAppViewModel_HiltModules {
  private PtcPickVideoAppViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model is bound directly because its factory needs no runtime arguments. The key
     * must equal KeyModule's string, or lookups by that name will miss.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCheckout.partner.pickVideoApp.PtcPickVideoAppViewModel")
    public abstract ViewModel binds(PtcPickVideoAppViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.tourCheckout.partner.pickVideoApp.PtcPickVideoAppViewModel";
    }
  }
}
