/*
 * Declares two Dagger modules for WhenToBuyScreenViewModel. Both contribute map entries keyed
 * lazily by that class: one maps it to a ViewModel binding, and the other to a boolean marker.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WhenToBuyScreenViewModel_HiltModules {
  private WhenToBuyScreenViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Binds the concrete view model as a ViewModel in a class-keyed map, so it can be looked up by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WhenToBuyScreenViewModel.class)
    public abstract ViewModel binds(WhenToBuyScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds a true marker under the same class key, recording the view model's key without
     * constructing it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WhenToBuyScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
