/*
 * Registers FFDebugViewModel with Hilt under its fully qualified class name, as a ViewModel map
 * entry and as a string in a key set.
 */
package com.garraro.android.feature.fastforms.debugmenu.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FFDebugViewModel_HiltModules {
  private FFDebugViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by provide must be identical; renaming or moving the
     * class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.fastforms.debugmenu.viewmodels.FFDebugViewModel")
    public abstract ViewModel binds(FFDebugViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.fastforms.debugmenu.viewmodels.FFDebugViewModel";
    }
  }
}
