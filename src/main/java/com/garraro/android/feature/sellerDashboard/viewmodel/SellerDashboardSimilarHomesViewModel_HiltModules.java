/*
 * Hooks SellerDashboardSimilarHomesViewModel into Hilt. BindsModule maps the class-name string to
 * the injected instance as a ViewModel. KeyModule adds the identical string to a set of view-model
 * keys.
 */
package com.garraro.android.feature.sellerDashboard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SellerDashboardSimilarHomesViewModel_HiltModules {
  private SellerDashboardSimilarHomesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match KeyModule.provide's string exactly, because both identify this view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.sellerDashboard.viewmodel.SellerDashboardSimilarHomesViewModel")
    public abstract ViewModel binds(SellerDashboardSimilarHomesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one key string to a multibound set; the set keeps only distinct values.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.sellerDashboard.viewmodel.SellerDashboardSimilarHomesViewModel";
    }
  }
}
