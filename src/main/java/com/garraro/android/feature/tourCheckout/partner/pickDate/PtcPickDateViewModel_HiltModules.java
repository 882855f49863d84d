/*
 * Registers PtcPickDateViewModel with Hilt. One module maps its class name to the assisted
 * factory, and the other adds that name to a set of keys.
 */
package com.garraro.android.feature.tourCheckout.partner.pickDate;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A class containing the Hilt modules for {@link PtcPickDateViewModel}.
 */
public final class PtcPickDateViewModel_HiltModules {
  private PtcPickDateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map holds the assisted factory, not the view model, because the view model needs a home
     * and a day at creation. The key must equal KeyModule's string.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourCheckout.partner.pickDate.PtcPickDateViewModel")
    public abstract Object bind(PtcPickDateViewModelFactory vmf);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.tourCheckout.partner.pickDate.PtcPickDateViewModel";
    }
  }
}
