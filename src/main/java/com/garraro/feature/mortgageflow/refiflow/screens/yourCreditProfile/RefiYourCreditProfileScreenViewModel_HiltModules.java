/*
 * Declares two Dagger modules that register RefiYourCreditProfileScreenViewModel under one lazy
 * class key, one mapping it to a ViewModel binding and the other to a constant true marker.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RefiYourCreditProfileScreenViewModel_HiltModules {
  private RefiYourCreditProfileScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the concrete view model to the ViewModel map under its class name string, so the class
     * is not loaded until the key is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RefiYourCreditProfileScreenViewModel.class)
    public abstract ViewModel binds(RefiYourCreditProfileScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map value never varies; only the presence of the key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RefiYourCreditProfileScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
