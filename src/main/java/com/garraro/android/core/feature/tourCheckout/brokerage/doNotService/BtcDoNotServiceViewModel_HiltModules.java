package com.garraro.android.core.feature.tourCheckout.brokerage.doNotService;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BtcDoNotServiceViewModel_HiltModules {
  private BtcDoNotServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(BtcDoNotServiceViewModel.class)
    public abstract ViewModel binds(BtcDoNotServiceViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Marks the view model's class as a Hilt view model (the factory's key map). */
    @Provides
    @IntoMap
    @LazyClassKey(BtcDoNotServiceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
