package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register FFDebugDataKeysViewModel. The private constructor keeps it
 * from being instantiated.
 */
public final class FFDebugDataKeysViewModel_HiltModules {
  private FFDebugDataKeysViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a ViewModel map under its fully qualified class name. This key must
     * match the string returned by KeyModule exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugDataKeysViewModel")
    public abstract ViewModel binds(FFDebugDataKeysViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a string set. If it differs from the map key, the two
     * registrations fall out of step.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugDataKeysViewModel";
    }
  }
}
