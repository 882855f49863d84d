/*
 * Registers CommentsItemViewModel in Dagger map multibindings under its class key. One module
 * binds the instance into a ViewModel map, and the other adds true under the same key to a boolean
 * map.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommentsItemViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private CommentsItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommentsItemViewModel.class)
    public abstract ViewModel binds(CommentsItemViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommentsItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
