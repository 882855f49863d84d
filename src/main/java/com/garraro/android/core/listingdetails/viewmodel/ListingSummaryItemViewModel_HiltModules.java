/*
 * Registers ListingSummaryItemViewModel in two class-keyed Dagger multibinding maps. BindsModule
 * maps the class key to the view model instance, typed as ViewModel. KeyModule maps the same key
 * to true, which marks the class as present in the key set.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListingSummaryItemViewModel_HiltModules {
  private ListingSummaryItemViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ListingSummaryItemViewModel.class)
    public abstract ViewModel binds(ListingSummaryItemViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ListingSummaryItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
