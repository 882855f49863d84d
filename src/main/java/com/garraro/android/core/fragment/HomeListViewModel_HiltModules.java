/*
 * Registers HomeListViewModel with Hilt's view model maps under one class key. BindsModule maps
 * the key to the instance as a ViewModel, and KeyModule maps the same key to true.
 */
package com.garraro.android.core.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeListViewModel_HiltModules {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private HomeListViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(HomeListViewModel.class)
    public abstract ViewModel binds(HomeListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(HomeListViewModel.class)
    public static boolean provide() {
      // The constant true only marks the key as present in KeyModule's map.
      return true;
    }
  }
}
