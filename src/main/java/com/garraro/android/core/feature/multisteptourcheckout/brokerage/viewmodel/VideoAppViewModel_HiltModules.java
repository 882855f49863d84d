package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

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

    /**
     * This key must match the string from KeyModule. Both are the fully qualified class name and
     * must change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.VideoAppViewModel")
    public abstract ViewModel binds(VideoAppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set that matches the map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.VideoAppViewModel";
    }
  }
}
