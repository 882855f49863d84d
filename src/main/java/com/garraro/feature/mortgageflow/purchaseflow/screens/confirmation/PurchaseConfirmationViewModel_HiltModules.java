/*
 * Dagger modules that register the confirmation view model. BindsModule adds it as a ViewModel in
 * a map keyed lazily by its class, and KeyModule adds a Boolean entry under that same key.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PurchaseConfirmationViewModel_HiltModules {
  private PurchaseConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PurchaseConfirmationViewModel.class)
    public abstract ViewModel binds(PurchaseConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchaseConfirmationViewModel.class)
    public static boolean provide() {
      // The returned value is always true, so the entry marks only the presence of the class key.
      return true;
    }
  }
}
