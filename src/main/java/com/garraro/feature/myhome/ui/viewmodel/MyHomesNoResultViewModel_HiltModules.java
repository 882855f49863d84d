/*
 * Registers MyHomesNoResultViewModel under its class key in two maps. BindsModule maps the key to
 * the view model, exposed as a ViewModel, and KeyModule maps the same key to true. Both entries
 * use LazyClassKey.
 */
package com.garraro.feature.myhome.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyHomesNoResultViewModel_HiltModules {
  /**
   * Holds only the two nested modules and is never instantiated.
   */
  private MyHomesNoResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyHomesNoResultViewModel.class)
    public abstract ViewModel binds(MyHomesNoResultViewModel myHomesNoResultViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyHomesNoResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
