/*
 * Registers SavedSearchListActivityViewModel in two map multibindings keyed lazily by its class:
 * BindsModule maps the key to the view model instance as a ViewModel, and KeyModule maps the same
 * key to true.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SavedSearchListActivityViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two modules.
   */
  private SavedSearchListActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SavedSearchListActivityViewModel.class)
    public abstract ViewModel binds(SavedSearchListActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SavedSearchListActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
