package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Cannot be instantiated. It only holds the two modules that register BlockUserViewModel under its
 * class name.
 */
public final class BlockUserViewModel_HiltModules {
  private BlockUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must be the same string that KeyModule adds to the set. Both are the fully
     * qualified class name and must change together if the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.BlockUserViewModel")
    public abstract ViewModel binds(BlockUserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the class name into the set of view model keys, matching the map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel.BlockUserViewModel";
    }
  }
}
