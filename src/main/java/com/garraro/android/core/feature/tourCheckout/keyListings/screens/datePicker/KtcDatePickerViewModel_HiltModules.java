package com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers the view model in Hilt's ViewModel map. The map key and the KeyModule key must both
 * be the view model's class, or lookup by class fails.
 */
public final class KtcDatePickerViewModel_HiltModules {
  private KtcDatePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KtcDatePickerViewModel.class)
    public abstract ViewModel binds(KtcDatePickerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KtcDatePickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
