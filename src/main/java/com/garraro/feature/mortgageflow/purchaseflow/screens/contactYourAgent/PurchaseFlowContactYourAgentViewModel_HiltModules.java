/*
 * Registers PurchaseFlowContactYourAgentViewModel with Hilt's view model maps: BindsModule puts
 * the view model into a ViewModel map and KeyModule puts true into a boolean map, both under the
 * same lazy class key.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PurchaseFlowContactYourAgentViewModel_HiltModules {
  private PurchaseFlowContactYourAgentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PurchaseFlowContactYourAgentViewModel.class)
    public abstract ViewModel binds(PurchaseFlowContactYourAgentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchaseFlowContactYourAgentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
