/*
 * Registers SierraChatScreenViewModel in two Hilt class-keyed maps. BindsModule puts the view
 * model into a map of ViewModel bindings, and KeyModule puts a true entry under the same class
 * key.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SierraChatScreenViewModel_HiltModules {
  private SierraChatScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SierraChatScreenViewModel.class)
    public abstract ViewModel binds(SierraChatScreenViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so this entry carries nothing beyond its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SierraChatScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
