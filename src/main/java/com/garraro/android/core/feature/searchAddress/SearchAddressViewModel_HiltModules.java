/*
 * Registers SearchAddressViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule maps the view model into a ViewModel map, and KeyModule maps a true flag under that
 * key into a Boolean map.
 */
package com.garraro.android.core.feature.searchAddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchAddressViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the class only groups the two modules.
   */
  private SearchAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchAddressViewModel.class)
    public abstract ViewModel binds(SearchAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchAddressViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
