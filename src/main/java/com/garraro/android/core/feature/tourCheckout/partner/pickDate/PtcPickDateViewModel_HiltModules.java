package com.garraro.android.core.feature.tourCheckout.partner.pickDate;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PtcPickDateViewModel_HiltModules {
  private PtcPickDateViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey below exactly.
      return "com.garraro.android.core.feature.tourCheckout.partner.pickDate.PtcPickDateViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps to the factory rather than a view model, since creating one needs a home and tour day
     * at runtime.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.partner.pickDate.PtcPickDateViewModel")
    public abstract Object bind(PtcPickDateViewModelFactory factory);
  }
}
