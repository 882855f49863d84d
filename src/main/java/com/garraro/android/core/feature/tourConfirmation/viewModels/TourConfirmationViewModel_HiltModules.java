/*
 * Registers TourConfirmationViewModel in Dagger map multibindings through two modules that share
 * one lazy class key.
 */
package com.garraro.android.core.feature.tourConfirmation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TourConfirmationViewModel_HiltModules {
  private TourConfirmationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the concrete view model as a ViewModel value under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TourConfirmationViewModel.class)
    public abstract ViewModel binds(TourConfirmationViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the same key, marking the class as present without constructing the
     * view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TourConfirmationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
