package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register FFDebugViewModel. The private constructor keeps it from
 * being instantiated.
 */
public final class FFDebugViewModel_HiltModules {
  private FFDebugViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model in the ViewModel map under its full class name. This key has to match
     * the KeyModule string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugViewModel")
    public abstract ViewModel binds(FFDebugViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a string set. A difference between the two strings leaves the
     * map and set inconsistent.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugViewModel";
    }
  }
}
