package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcPickDateTimeViewModel_HiltModules {
  private BtcPickDateTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string from KeyModule.provide(), because the view model map
     * and the key set are matched by this class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime.BtcPickDateTimeViewModel")
    public abstract ViewModel binds(BtcPickDateTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // A rename or package move of the view model must be mirrored here and in the map key above.
      return "com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime.BtcPickDateTimeViewModel";
    }
  }
}
