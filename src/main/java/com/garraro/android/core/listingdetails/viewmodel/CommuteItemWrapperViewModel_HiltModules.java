/*
 * Registers CommuteItemWrapperViewModel in Hilt's view model maps, keyed lazily by its class.
 * BindsModule puts the injected instance in as a ViewModel, while KeyModule maps the same class
 * key to true.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommuteItemWrapperViewModel_HiltModules {
  private CommuteItemWrapperViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommuteItemWrapperViewModel.class)
    public abstract ViewModel binds(CommuteItemWrapperViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommuteItemWrapperViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
