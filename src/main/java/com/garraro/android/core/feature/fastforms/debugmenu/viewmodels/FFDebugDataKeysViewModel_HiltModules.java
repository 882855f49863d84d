package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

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

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(FFDebugDataKeysViewModel.class)
    public abstract ViewModel binds(FFDebugDataKeysViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Provides
    @IntoMap
    @LazyClassKey(FFDebugDataKeysViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
