/*
 * Registers NewHomeSearchListViewModel under the same lazy class key in two maps. BindsModule maps
 * the class to the view model instance as a ViewModel. KeyModule maps it to a constant true marker
 * that records the class as a keyed view model.
 */
package com.garraro.android.core.viewmodel.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewHomeSearchListViewModel_HiltModules {
  private NewHomeSearchListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewHomeSearchListViewModel.class)
    public abstract ViewModel binds(NewHomeSearchListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewHomeSearchListViewModel.class)
    public static boolean provide() {
      // The marker's value is constant; the entry's key is what other code looks up.
      return true;
    }
  }
}
