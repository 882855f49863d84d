package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedSettingsViewModel_HiltModules {
  private FeedSettingsViewModel_HiltModules() {
  }

  /**
   * Binds FeedSettingsViewModel into the ViewModel map under its fully qualified class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.FeedSettingsViewModel")
    public abstract ViewModel binds(FeedSettingsViewModel vm);
  }

  /**
   * Adds the same string to the key set. It must stay identical to the map key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.FeedSettingsViewModel";
    }
  }
}
