/*
 * Registers LoginViewModel with Hilt's ViewModel multibindings. BindsModule puts the injected
 * instance into a ViewModel map keyed by the class name string, and KeyModule adds that same
 * string to a set of keys.
 */
package com.garraro.android.feature.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey value above so that the set entry matches the map
      // key.
      return "com.garraro.android.feature.login.LoginViewModel";
    }
  }
}
