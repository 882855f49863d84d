package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeedSettingsViewModel_HiltModules {
  private FeedSettingsViewModel_HiltModules() {
  }

  /**
   * Binds FeedSettingsViewModel into the ViewModel map under its class key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeedSettingsViewModel.class)
    public abstract ViewModel binds(FeedSettingsViewModel vm);
  }

  /**
   * Adds the same class to the key map. It must stay identical to the map key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeedSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
