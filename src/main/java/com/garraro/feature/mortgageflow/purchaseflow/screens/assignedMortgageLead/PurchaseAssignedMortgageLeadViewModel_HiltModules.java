/*
 * Two Dagger modules put this view model into maps keyed lazily by its class. BindsModule binds
 * the concrete view model as a ViewModel entry, and KeyModule adds a Boolean entry under the same
 * class key.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PurchaseAssignedMortgageLeadViewModel_HiltModules {
  private PurchaseAssignedMortgageLeadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PurchaseAssignedMortgageLeadViewModel.class)
    public abstract ViewModel binds(PurchaseAssignedMortgageLeadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchaseAssignedMortgageLeadViewModel.class)
    public static boolean provide() {
      // The value is the constant true, so the entry only records that this class key is present.
      return true;
    }
  }
}
