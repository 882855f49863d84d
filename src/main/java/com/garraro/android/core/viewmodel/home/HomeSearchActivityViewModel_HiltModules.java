/*
 * Declares two Dagger modules, both keyed by HomeSearchActivityViewModel.class through
 * @LazyClassKey. BindsModule puts the view model into a map of ViewModel, and KeyModule puts true
 * into a map of Boolean under the same key. The private constructors keep every class here from
 * being instantiated.
 */
package com.garraro.android.core.viewmodel.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeSearchActivityViewModel_HiltModules {
  private HomeSearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeSearchActivityViewModel.class)
    public abstract ViewModel binds(HomeSearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeSearchActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
