/*
 * Holds two Dagger modules that register CopSearchListItemViewModel under the same lazy class key:
 * BindsModule puts the view model into a ViewModel map, and KeyModule puts the constant true into
 * a Boolean map for that key.
 */
package com.garraro.android.core.cop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CopSearchListItemViewModel_HiltModules {
  private CopSearchListItemViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CopSearchListItemViewModel.class)
    public abstract ViewModel binds(CopSearchListItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CopSearchListItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
