/*
 * Registers SimilarHomesViewModel with Hilt through two Dagger modules that use the same lazy
 * class key. BindsModule adds the view model to the map of ViewModel bindings, and KeyModule adds
 * true to a map of booleans under that key.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SimilarHomesViewModel_HiltModules {
  private SimilarHomesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SimilarHomesViewModel.class)
    public abstract ViewModel binds(SimilarHomesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SimilarHomesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
