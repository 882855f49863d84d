/*
 * Groups two Dagger modules that register AreYouVeteranScreenViewModel under its lazy class key.
 * One contributes the ViewModel itself to a map of ViewModel, and the other contributes a true
 * flag under the same key to a map of booleans.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AreYouVeteranScreenViewModel_HiltModules {
  private AreYouVeteranScreenViewModel_HiltModules() {
  }

  /**
   * Binds the ViewModel into the ViewModel map under its lazy class key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AreYouVeteranScreenViewModel.class)
    public abstract ViewModel binds(AreYouVeteranScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AreYouVeteranScreenViewModel.class)
    public static boolean provide() {
      // The value is constant, so only the presence of the key carries information.
      return true;
    }
  }
}
