package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register FFDebugEditViewModel. The private constructor keeps it from
 * being instantiated.
 */
public final class FFDebugEditViewModel_HiltModules {
  private FFDebugEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its full class name. The key must equal
     * the string in KeyModule character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugEditViewModel")
    public abstract ViewModel binds(FFDebugEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a string set. Changing only one of the two strings splits the
     * registrations apart.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugEditViewModel";
    }
  }
}
