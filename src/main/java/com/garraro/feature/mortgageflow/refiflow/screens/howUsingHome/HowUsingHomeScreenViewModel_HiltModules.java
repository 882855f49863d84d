/*
 * Holds two Hilt modules that register HowUsingHomeScreenViewModel in maps keyed by class:
 * BindsModule exposes the view model as a ViewModel, and KeyModule adds a true marker under the
 * same key.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HowUsingHomeScreenViewModel_HiltModules {
  private HowUsingHomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HowUsingHomeScreenViewModel.class)
    public abstract ViewModel binds(HowUsingHomeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is only a presence flag; the key carries the meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HowUsingHomeScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
