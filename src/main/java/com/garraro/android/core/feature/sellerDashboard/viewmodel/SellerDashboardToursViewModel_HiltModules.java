/*
 * Adds SellerDashboardToursViewModel to two Dagger maps keyed by its class: one entry is a Boolean
 * marker and the other is a ViewModel binding.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SellerDashboardToursViewModel_HiltModules {
  private SellerDashboardToursViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SellerDashboardToursViewModel.class)
    public static boolean provide() {
      // The returned true carries no data; the class key is what gets recorded.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body, because Dagger reuses the view model's own binding as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SellerDashboardToursViewModel.class)
    public abstract ViewModel binds(SellerDashboardToursViewModel vm);
  }
}
