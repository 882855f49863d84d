/*
 * Registers the item view model in Hilt's view model maps. KeyModule puts a true marker under the
 * class key, and BindsModule maps the same lazy class key to the ViewModel, so both must use the
 * identical key.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AskRedfinItemViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the class only groups the two modules.
   */
  private AskRedfinItemViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AskRedfinItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AskRedfinItemViewModel.class)
    public abstract ViewModel binds(AskRedfinItemViewModel viewModel);
  }
}
