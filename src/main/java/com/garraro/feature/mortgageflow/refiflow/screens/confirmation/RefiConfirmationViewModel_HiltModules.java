/*
 * Declares the Dagger modules that register RefiConfirmationViewModel under a lazy class key.
 * BindsModule adds the ViewModel to a map of ViewModel, and KeyModule adds a constant true under
 * the same key to a map of booleans.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RefiConfirmationViewModel_HiltModules {
  private RefiConfirmationViewModel_HiltModules() {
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
    @LazyClassKey(RefiConfirmationViewModel.class)
    public abstract ViewModel binds(RefiConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RefiConfirmationViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters; the value is fixed.
      return true;
    }
  }
}
