/*
 * Registers PurchaseYourCreditProfileScreenViewModel in two Dagger maps, both keyed by its class
 * through LazyClassKey. BindsModule maps that key to the view model itself, and KeyModule maps the
 * same key to true.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PurchaseYourCreditProfileScreenViewModel_HiltModules {
  private PurchaseYourCreditProfileScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PurchaseYourCreditProfileScreenViewModel.class)
    public abstract ViewModel binds(PurchaseYourCreditProfileScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchaseYourCreditProfileScreenViewModel.class)
    public static boolean provide() {
      // The value is a constant marker; only the presence of the key in the map carries
      // information.
      return true;
    }
  }
}
