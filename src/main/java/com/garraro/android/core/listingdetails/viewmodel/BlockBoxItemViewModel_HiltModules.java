/*
 * Registers BlockBoxItemViewModel in Dagger map multibindings under its class key. One module
 * binds the instance into a ViewModel map, and the other adds true under the same key to a boolean
 * map.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BlockBoxItemViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private BlockBoxItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BlockBoxItemViewModel.class)
    public abstract ViewModel binds(BlockBoxItemViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BlockBoxItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
