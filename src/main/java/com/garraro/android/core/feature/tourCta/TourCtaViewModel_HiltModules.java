/*
 * Registers TourCtaViewModel in two maps keyed by its class: one entry maps to the view model
 * binding itself, the other maps to true so the class can be looked up as present.
 */
package com.garraro.android.core.feature.tourCta;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TourCtaViewModel_HiltModules {
  private TourCtaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TourCtaViewModel.class)
    public abstract ViewModel binds(TourCtaViewModel tourCtaViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TourCtaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
