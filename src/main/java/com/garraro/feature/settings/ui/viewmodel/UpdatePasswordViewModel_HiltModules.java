/*
 * Registers UpdatePasswordViewModel in Dagger map multibindings under a lazy class key.
 * BindsModule maps the key to the instance as a ViewModel. KeyModule maps the same key to true.
 */
package com.garraro.feature.settings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdatePasswordViewModel_HiltModules {
  /**
   * Private constructor, so the holder is never instantiated; only its nested modules are used.
   */
  private UpdatePasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdatePasswordViewModel.class)
    public abstract ViewModel binds(UpdatePasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdatePasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
