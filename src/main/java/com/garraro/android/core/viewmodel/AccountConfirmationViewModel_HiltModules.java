/*
 * Declares two Dagger modules for AccountConfirmationViewModel. BindsModule puts the view model
 * into a ViewModel map under a string key, and KeyModule adds that same string to a set of keys.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountConfirmationViewModel_HiltModules {
  private AccountConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.AccountConfirmationViewModel")
    public abstract ViewModel binds(AccountConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the @StringKey literal in BindsModule character for character. Both are
      // fixed literals, so a class rename updates neither.
      return "com.garraro.android.core.viewmodel.AccountConfirmationViewModel";
    }
  }
}
