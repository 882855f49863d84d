/*
 * Registers BtcViewModel with Hilt through two modules. BindsModule maps its class to the view
 * model instance as a ViewModel, and KeyModule maps the same class to true.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BtcViewModel_HiltModules {
  private BtcViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by BtcViewModel's class, as the key module's entry and as Hilt's view-model factory reads it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BtcViewModel.class)
    public abstract ViewModel binds(BtcViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BtcViewModel.class)
    public static boolean provide() {
      // The value carries no data, because only the presence of the class key matters, so it is
      // always true.
      return true;
    }
  }
}
