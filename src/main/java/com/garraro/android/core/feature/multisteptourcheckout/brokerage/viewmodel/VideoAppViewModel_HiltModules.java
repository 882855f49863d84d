package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Cannot be instantiated. It holds the modules that register VideoAppViewModel under its class
 * name.
 */
public final class VideoAppViewModel_HiltModules {
  private VideoAppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(VideoAppViewModel.class)
    public abstract ViewModel binds(VideoAppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Marks the view model's class as a Hilt view model (the factory's key map). */
    @Provides
    @IntoMap
    @LazyClassKey(VideoAppViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
