/*
 * Registers ShadowmapViewModel with Hilt through two Dagger modules that use the same lazy class
 * key. BindsModule puts the view model into a map of ViewModel bindings, and KeyModule puts true
 * into a map of booleans under that key.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShadowmapViewModel_HiltModules {
  private ShadowmapViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShadowmapViewModel.class)
    public abstract ViewModel binds(ShadowmapViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShadowmapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
