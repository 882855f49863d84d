/*
 * Registers DAViewModel for Hilt's view model lookup. BindsModule binds it into a ViewModel map
 * under its fully qualified class name, and KeyModule adds the same name to a string set. The two
 * strings must stay identical, so renaming or moving the class means editing both.
 */
package com.garraro.android.viewmodel.directAccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DAViewModel_HiltModules {
  private DAViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.directAccess.DAViewModel")
    public abstract ViewModel binds(DAViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.directAccess.DAViewModel";
    }
  }
}
