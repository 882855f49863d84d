package com.garraro.android.core.feature.tourCheckout.brokerage.doNotService;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BtcDoNotServiceViewModel_HiltModules {
  private BtcDoNotServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified class name. It must equal the string
     * KeyModule.provide() returns, so a rename of the class must update both.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.tourCheckout.brokerage.doNotService.BtcDoNotServiceViewModel")
    public abstract ViewModel binds(BtcDoNotServiceViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.tourCheckout.brokerage.doNotService.BtcDoNotServiceViewModel";
    }
  }
}
