/*
 * Adds BtcFragmentViewModel to two class-keyed multibinding maps. KeyModule contributes a true
 * entry that marks the class as present. BindsModule maps the same key to the view model, typed as
 * ViewModel, so a lookup by class can produce it.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BtcFragmentViewModel_HiltModules {
  private BtcFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BtcFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BtcFragmentViewModel.class)
    public abstract ViewModel binds(BtcFragmentViewModel vm);
  }
}
