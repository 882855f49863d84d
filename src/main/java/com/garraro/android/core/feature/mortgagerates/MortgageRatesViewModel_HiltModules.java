/*
 * Registers MortgageRatesViewModel under its class key twice: KeyModule contributes a constant
 * true to a boolean map, and BindsModule maps the same key to the injected view model, typed as
 * ViewModel.
 */
package com.garraro.android.core.feature.mortgagerates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MortgageRatesViewModel_HiltModules {
  private MortgageRatesViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MortgageRatesViewModel.class)
    public static boolean provide() {

      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no construction code: the map entry is served by the view model's own binding, typed up
     * to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MortgageRatesViewModel.class)
    public abstract ViewModel binds(MortgageRatesViewModel vm);
  }
}
