/*
 * Registers KeyDetailsItemViewModel with Dagger in two maps keyed by its class. BindsModule puts
 * the view model into a map of ViewModel values, and KeyModule puts true into a map under the same
 * key.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KeyDetailsItemViewModel_HiltModules {
  private KeyDetailsItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KeyDetailsItemViewModel.class)
    public abstract ViewModel binds(KeyDetailsItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KeyDetailsItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
