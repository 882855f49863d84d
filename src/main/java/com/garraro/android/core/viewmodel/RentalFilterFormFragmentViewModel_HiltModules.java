/*
 * Registers RentalFilterFormFragmentViewModel in Hilt's view model maps under a lazy class key.
 * BindsModule maps the key to the view model typed as ViewModel. KeyModule maps the same key to
 * true, an entry that marks the class without needing an instance.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RentalFilterFormFragmentViewModel_HiltModules {
  /**
   * Private, so the outer class only groups the two modules and is never instantiated.
   */
  private RentalFilterFormFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalFilterFormFragmentViewModel.class)
    public abstract ViewModel binds(RentalFilterFormFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalFilterFormFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
