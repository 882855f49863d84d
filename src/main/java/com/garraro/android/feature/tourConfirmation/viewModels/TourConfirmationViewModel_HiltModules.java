/*
 * Registers TourConfirmationViewModel for view model lookup: BindsModule binds it into a ViewModel
 * map under its class name, and KeyModule contributes that same name to a set of keys.
 */
package com.garraro.android.feature.tourConfirmation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TourConfirmationViewModel_HiltModules {
  private TourConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.tourConfirmation.viewModels.TourConfirmationViewModel")
    public abstract ViewModel binds(TourConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey literal on binds above, so the set entry and the map key refer
      // to the same view model.
      return "com.garraro.android.feature.tourConfirmation.viewModels.TourConfirmationViewModel";
    }
  }
}
