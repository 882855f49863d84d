/*
 * Registers AccountConfirmationViewModel in two multibindings: as a ViewModel entry in a
 * string-keyed map, and as the same key string in a set of strings.
 */
package com.garraro.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountConfirmationViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string KeyModule adds to the set exactly, or the two entries
     * no longer name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.AccountConfirmationViewModel")
    public abstract ViewModel binds(AccountConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.AccountConfirmationViewModel";
    }
  }

  private AccountConfirmationViewModel_HiltModules() {
  }
}
