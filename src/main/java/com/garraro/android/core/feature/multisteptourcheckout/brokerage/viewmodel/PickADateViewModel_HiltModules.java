package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Cannot be instantiated. It only holds the modules that register PickADateViewModel under its
 * class name.
 */
public final class PickADateViewModel_HiltModules {
  private PickADateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(PickADateViewModel.class)
    public abstract ViewModel binds(PickADateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Marks the view model's class as a Hilt view model (the factory's key map). */
    @Provides
    @IntoMap
    @LazyClassKey(PickADateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
