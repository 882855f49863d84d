/*
 * Registers DisambiguationRegionDialogViewModel in two class-keyed multibinding maps. KeyModule
 * puts a true flag under the class key, and BindsModule binds the view model itself, as a
 * ViewModel, under the same key.
 */
package com.garraro.android.feature.solr.disambiguation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DisambiguationRegionDialogViewModel_HiltModules {
  private DisambiguationRegionDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DisambiguationRegionDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model class key to the concrete instance, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DisambiguationRegionDialogViewModel.class)
    public abstract ViewModel binds(DisambiguationRegionDialogViewModel vm);
  }
}
