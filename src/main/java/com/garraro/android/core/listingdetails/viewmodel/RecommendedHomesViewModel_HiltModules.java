/*
 * Registers RecommendedHomesViewModel in the class-keyed ViewModel map through BindsModule.
 * KeyModule registers a true flag under the same lazy class key, so the key's presence can be
 * tested without building the view model. The outer class and both modules cannot be instantiated.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecommendedHomesViewModel_HiltModules {
  private RecommendedHomesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecommendedHomesViewModel.class)
    public abstract ViewModel binds(RecommendedHomesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendedHomesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
