/*
 * Registers AccountConfirmationViewModel in Dagger map multibindings under a lazy class key.
 * BindsModule maps the key to the instance, typed as ViewModel. KeyModule maps the same key to
 * true.
 */
package com.garraro.feature.settings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountConfirmationViewModel_HiltModules {
  /**
   * Private constructor, so the holder is never instantiated; only its nested modules are used.
   */
  private AccountConfirmationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountConfirmationViewModel.class)
    public abstract ViewModel binds(AccountConfirmationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountConfirmationViewModel.class)
    public static boolean provide() {
      // The constant true marks this class as having a key entry.
      return true;
    }
  }
}
