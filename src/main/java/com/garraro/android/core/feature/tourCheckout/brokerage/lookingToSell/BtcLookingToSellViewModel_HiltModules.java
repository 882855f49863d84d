/*
 * Registers BtcLookingToSellViewModel with Hilt by contributing two map entries under one class
 * key. BindsModule maps the key to the view model instance, and KeyModule maps it to true. The
 * outer class cannot be instantiated and only groups the two modules.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BtcLookingToSellViewModel_HiltModules {
  private BtcLookingToSellViewModel_HiltModules() {
  }

  @dagger.Module
  abstract public static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by BtcLookingToSellViewModel's class, as the key module's entry and as Hilt's view-model factory reads it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BtcLookingToSellViewModel.class)
    public abstract ViewModel binds(BtcLookingToSellViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BtcLookingToSellViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
