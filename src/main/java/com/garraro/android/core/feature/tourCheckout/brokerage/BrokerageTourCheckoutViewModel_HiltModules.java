package com.garraro.android.core.feature.tourCheckout.brokerage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrokerageTourCheckoutViewModel_HiltModules {
  private BrokerageTourCheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the ViewModel into Hilt's ViewModel map under its class name, which must equal the
     * string from KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutViewModel")
    public abstract ViewModel binds(BrokerageTourCheckoutViewModel vm);
  }

  /**
   * Adds the same class name to the key set Hilt checks before it builds this ViewModel through
   * injection.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutViewModel";
    }
  }
}
