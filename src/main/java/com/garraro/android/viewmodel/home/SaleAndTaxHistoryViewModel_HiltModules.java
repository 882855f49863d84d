/*
 * Registers SaleAndTaxHistoryViewModel with Dagger by its fully qualified class name. BindsModule
 * maps that name to the view model in a ViewModel map, and KeyModule adds the same name to a set
 * of strings.
 */
package com.garraro.android.viewmodel.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SaleAndTaxHistoryViewModel_HiltModules {
  private SaleAndTaxHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule.provide's literal exactly, so the set entry and the map entry
     * stay paired.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.home.SaleAndTaxHistoryViewModel")
    public abstract ViewModel binds(SaleAndTaxHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.home.SaleAndTaxHistoryViewModel";
    }
  }
}
