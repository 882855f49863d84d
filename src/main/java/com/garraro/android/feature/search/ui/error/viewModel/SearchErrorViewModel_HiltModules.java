/*
 * Registers SearchErrorViewModel with Dagger in two maps, both keyed lazily by its class.
 * BindsModule maps the key to the ViewModel instance, typed as ViewModel. KeyModule maps the same
 * key to the constant true.
 */
package com.garraro.android.feature.search.ui.error.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * <p>The modules used to bind the ViewModel into the graph's ViewModel map.
 */
public final class SearchErrorViewModel_HiltModules {
  /**
   * The constructor is private, so this outer holder class is never instantiated; only its nested
   * modules are used.
   */
  private SearchErrorViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SearchErrorViewModel.class)
    public abstract ViewModel binds(SearchErrorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SearchErrorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
