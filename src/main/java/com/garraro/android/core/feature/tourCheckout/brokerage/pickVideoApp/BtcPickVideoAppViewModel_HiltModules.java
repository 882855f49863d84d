package com.garraro.android.core.feature.tourCheckout.brokerage.pickVideoApp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the two modules that register BtcPickVideoAppViewModel. The private constructor keeps
 * it from being instantiated.
 */
public final class BtcPickVideoAppViewModel_HiltModules {
  private BtcPickVideoAppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(BtcPickVideoAppViewModel.class)
    public abstract ViewModel binds(BtcPickVideoAppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Marks the view model's class as a Hilt view model (the factory's key map). */
    @Provides
    @IntoMap
    @LazyClassKey(BtcPickVideoAppViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
