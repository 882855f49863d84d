/*
 * Registers UpdatePasswordViewModel with Dagger. BindsModule puts it into a ViewModel map under
 * its fully qualified name, and KeyModule adds that same name to a string set.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdatePasswordViewModel_HiltModules {
  private UpdatePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.UpdatePasswordViewModel")
    public abstract ViewModel binds(UpdatePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey literal in BindsModule. Both are fixed strings, so a rename has
      // to change both by hand.
      return "com.garraro.android.core.viewmodel.UpdatePasswordViewModel";
    }
  }
}
