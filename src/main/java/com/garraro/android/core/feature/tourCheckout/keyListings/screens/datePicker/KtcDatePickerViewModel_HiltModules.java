package com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the view model in Hilt's ViewModel map. The map key and the KeyModule string must both
 * equal the class's fully qualified name, or lookup by class fails.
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
    @StringKey("com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerViewModel")
    public abstract ViewModel binds(KtcDatePickerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerViewModel";
    }
  }
}
