/*
 * Declares two Dagger modules that both use PasswordAndSecurityViewModel.class as a LazyClassKey.
 * BindsModule adds the view model to a map of ViewModel instances. KeyModule adds true to a map of
 * Boolean values under the same key, so both maps list this class.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PasswordAndSecurityViewModel_HiltModules {
  private PasswordAndSecurityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PasswordAndSecurityViewModel.class)
    public abstract ViewModel binds(PasswordAndSecurityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PasswordAndSecurityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
