package com.garraro.android.core.viewmodel.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register {@link SaleAndTaxHistoryViewModel} in the ViewModel maps.
 */
public final class SaleAndTaxHistoryViewModel_HiltModules {
  private SaleAndTaxHistoryViewModel_HiltModules() {
  }

  /**
   * A module that binds {@link com.garraro.android.core.viewmodel.home.SaleAndTaxHistoryViewModel} as a {@link androidx.lifecycle.ViewModel} keyed by its class.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class name instead of a loaded Class object, so the class is loaded only when
     * the entry is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SaleAndTaxHistoryViewModel.class)
    public abstract ViewModel binds(SaleAndTaxHistoryViewModel viewModel);
  }

  /**
   * A module that provides a {@link java.lang.Boolean} keyed by the class of {@link com.garraro.android.core.viewmodel.home.SaleAndTaxHistoryViewModel}.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; it is the presence of the key that registers the class.
     */
    @Provides
    @LazyClassKey(SaleAndTaxHistoryViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
