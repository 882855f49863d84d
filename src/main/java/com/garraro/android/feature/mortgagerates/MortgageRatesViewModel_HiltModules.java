/*
 * Registers MortgageRatesViewModel with Hilt. BindsModule binds the injected instance into the
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same name to
 * a string set.
 */
package com.garraro.android.feature.mortgagerates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MortgageRatesViewModel_HiltModules {
  private MortgageRatesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.mortgagerates.MortgageRatesViewModel")
    public abstract ViewModel binds(MortgageRatesViewModel vm);
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey value exactly, otherwise the key set and the map entry fall
      // out of step.
      return "com.garraro.android.feature.mortgagerates.MortgageRatesViewModel";
    }
  }
}
