/*
 * Registers UpdatePasswordViewModel with Hilt. KeyModule contributes the class name into a set of
 * keys, and BindsModule maps that same name to the view model typed as ViewModel. The lookup works
 * only because both places use the same string.
 */
package com.garraro.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdatePasswordViewModel_HiltModules {
  private UpdatePasswordViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds. Renaming or moving the class
      // means updating both strings.
      return "com.garraro.android.viewmodel.UpdatePasswordViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The bound instance comes from UpdatePasswordViewModel's own injection, not from code in this
     * module.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.UpdatePasswordViewModel")
    public abstract ViewModel binds(UpdatePasswordViewModel vm);
  }
}
