/*
 * Registers MyHomeViewModel under its class key in two maps. BindsModule maps the key to the view
 * model, exposed as a ViewModel, and KeyModule maps the same key to true. Both entries use
 * LazyClassKey.
 */
package com.garraro.feature.myhome.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyHomeViewModel_HiltModules {
  /**
   * Holds only the two nested modules and is never instantiated.
   */
  private MyHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyHomeViewModel.class)
    public abstract ViewModel binds(MyHomeViewModel myHomeViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
