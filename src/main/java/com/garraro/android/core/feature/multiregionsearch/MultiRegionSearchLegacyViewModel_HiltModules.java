/*
 * Registers MultiRegionSearchLegacyViewModel in two Dagger map multibindings keyed lazily by its
 * class: one binds the instance as a ViewModel, the other gives the same key the value true.
 */
package com.garraro.android.core.feature.multiregionsearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MultiRegionSearchLegacyViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private MultiRegionSearchLegacyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MultiRegionSearchLegacyViewModel.class)
    public abstract ViewModel binds(MultiRegionSearchLegacyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MultiRegionSearchLegacyViewModel.class)
    public static boolean provide() {
      // Always returns true, so the single entry this module contributes has the value true.
      return true;
    }
  }
}
