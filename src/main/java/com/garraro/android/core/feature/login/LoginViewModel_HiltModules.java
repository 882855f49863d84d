package com.garraro.android.core.feature.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Adds LoginViewModel to two class-keyed maps: a boolean map through KeyModule, and a ViewModel
 * map through BindsModule, which exposes the injected LoginViewModel as a ViewModel.
 */
public final class LoginViewModel_HiltModules {
  /**
   * Private, so this holder of the two modules is never instantiated.
   */
  private LoginViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    public static boolean provide() {

      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
