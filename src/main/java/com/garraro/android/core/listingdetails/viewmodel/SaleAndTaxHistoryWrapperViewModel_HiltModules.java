/*
 * Registers SaleAndTaxHistoryWrapperViewModel under its class key in two maps. BindsModule maps
 * the key to the view model as a ViewModel, and KeyModule maps the same key to true. Private
 * constructors keep the holder and both modules from being instantiated.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SaleAndTaxHistoryWrapperViewModel_HiltModules {
  private SaleAndTaxHistoryWrapperViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SaleAndTaxHistoryWrapperViewModel.class)
    public abstract ViewModel binds(SaleAndTaxHistoryWrapperViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SaleAndTaxHistoryWrapperViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
