/*
 * Registers MediaBrowserItemViewModel in two class-keyed Dagger multibinding maps. BindsModule
 * maps the class key to the view model instance, typed as ViewModel. KeyModule maps the same key
 * to true, which marks the class as present in the key set.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaBrowserItemViewModel_HiltModules {
  private MediaBrowserItemViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MediaBrowserItemViewModel.class)
    public abstract ViewModel binds(MediaBrowserItemViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MediaBrowserItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
