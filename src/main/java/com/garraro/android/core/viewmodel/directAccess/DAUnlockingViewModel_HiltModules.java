package com.garraro.android.core.viewmodel.directAccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only groups the two modules below. The private constructor blocks instantiation.
 */
public final class DAUnlockingViewModel_HiltModules {
  private DAUnlockingViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * The string key must match the name KeyModule.provide returns. Renaming one without the other
     * breaks lookup by name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.directAccess.DAUnlockingViewModel")
    public abstract ViewModel binds(DAUnlockingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the same name to a set of view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.directAccess.DAUnlockingViewModel";
    }
  }
}
