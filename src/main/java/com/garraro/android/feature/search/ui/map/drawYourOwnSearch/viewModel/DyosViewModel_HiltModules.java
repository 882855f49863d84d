/*
 * Registers DyosViewModel in Hilt's view model maps through two Dagger modules, both keyed by the
 * class.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DyosViewModel_HiltModules {
  private DyosViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the constructed DyosViewModel as a ViewModel map entry under a lazy class key, so the
     * lookup uses the class name rather than loading the class eagerly.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DyosViewModel.class)
    public abstract ViewModel binds(DyosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a true flag under the same key, marking DyosViewModel as present in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DyosViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
