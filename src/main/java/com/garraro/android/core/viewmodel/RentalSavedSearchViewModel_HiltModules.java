/*
 * Registers RentalSavedSearchViewModel in Hilt's view model maps under a lazy class key.
 * BindsModule maps the key to the view model typed as ViewModel. KeyModule maps the same key to
 * true, an entry that marks the class without an instance.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RentalSavedSearchViewModel_HiltModules {
  /**
   * Private, so the outer class only groups the two modules and is never instantiated.
   */
  private RentalSavedSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalSavedSearchViewModel.class)
    public abstract ViewModel binds(RentalSavedSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalSavedSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
