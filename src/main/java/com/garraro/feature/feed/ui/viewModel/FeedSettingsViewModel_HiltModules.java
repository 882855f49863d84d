/*
 * Registers FeedSettingsViewModel with Dagger through two modules. BindsModule maps its class key
 * to the view model in the ViewModel map, and KeyModule maps the same key to true in a Boolean
 * map.
 */
package com.garraro.feature.feed.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeedSettingsViewModel_HiltModules {
  private FeedSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeedSettingsViewModel.class)
    public abstract ViewModel binds(FeedSettingsViewModel vm);
  }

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
