package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BtcPickDateTimeViewModel_HiltModules {
  private BtcPickDateTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(BtcPickDateTimeViewModel.class)
    public abstract ViewModel binds(BtcPickDateTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Marks the view model's class as a Hilt view model (the factory's key map). */
    @Provides
    @IntoMap
    @LazyClassKey(BtcPickDateTimeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
