/*
 * Registers TourInsightsViewModel in two Dagger maps keyed by its class name string. BindsModule
 * exposes it as a ViewModel, and KeyModule maps the same key to the constant true.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TourInsightsViewModel_HiltModules {
  private TourInsightsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TourInsightsViewModel.class)
    public abstract ViewModel binds(TourInsightsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TourInsightsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
