/*
 * Registers BtcPickDateTimeViewModel in two Dagger map multibindings that are keyed lazily by its
 * class.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime;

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

    /**
     * Maps the view model class to its assisted Factory, typed as Object, so a lookup by that
     * class yields the Factory rather than a view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BtcPickDateTimeViewModel.class)
    public abstract Object bind(BtcPickDateTimeViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the class as having a binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BtcPickDateTimeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
