/*
 * Groups two Dagger modules that register DeleteMyAccountViewModel under the same lazy class key.
 * BindsModule maps it into the map of ViewModel instances, and KeyModule adds a true flag under
 * that key, so the view model appears in both maps.
 */
package com.garraro.feature.settings.ui.deleteAccount.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeleteMyAccountViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; the private constructor keeps it from being
   * instantiated.
   */
  private DeleteMyAccountViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DeleteMyAccountViewModel.class)
    public abstract ViewModel binds(DeleteMyAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DeleteMyAccountViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
