/*
 * Adds NoResultsModuleViewModel to two maps keyed by its class. BindsModule registers the view
 * model as a ViewModel, and KeyModule registers the constant true under the same key, so a lookup
 * by class matches in both maps.
 */
package com.garraro.android.core.feature.homesearch.noResultsModule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoResultsModuleViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private NoResultsModuleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel.class)
    public abstract ViewModel binds(NoResultsModuleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel.class)
    public static boolean provide() {
      // The constant value means only the key's presence in this map matters.
      return true;
    }
  }
}
