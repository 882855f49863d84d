/*
 * Registers AddHomesRequestViewModel under its class key in two maps. BindsModule adds the view
 * model to the ViewModel map, and KeyModule adds a Boolean true entry under the same key.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddHomesRequestViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the two modules.
   */
  private AddHomesRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddHomesRequestViewModel.class)
    public abstract ViewModel binds(AddHomesRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddHomesRequestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
