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
     * This key must match the string returned by KeyModule.provide(). A mismatch leaves the view
     * model under a key that lookups never use.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BtcLookingToSellViewModel.class)
    abstract public ViewModel binds(BtcLookingToSellViewModel viewModel);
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
