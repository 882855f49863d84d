/*
 * Registers DownPaymentScreenViewModel with Hilt's view model maps: BindsModule adds the view
 * model to a ViewModel map and KeyModule adds true to a boolean map, both under the same lazy
 * class key.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownPaymentScreenViewModel_HiltModules {
  private DownPaymentScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownPaymentScreenViewModel.class)
    public abstract ViewModel binds(DownPaymentScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownPaymentScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
