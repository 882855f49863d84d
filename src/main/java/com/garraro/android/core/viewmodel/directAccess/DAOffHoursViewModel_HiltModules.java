package com.garraro.android.core.viewmodel.directAccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only groups the two modules. The private constructor blocks instantiation.
 */
public final class DAOffHoursViewModel_HiltModules {
  private DAOffHoursViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * The string key must stay identical to KeyModule.provide's value and to the class's full
     * name. Otherwise the view model cannot be found.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.directAccess.DAOffHoursViewModel")
    public abstract ViewModel binds(DAOffHoursViewModel vm);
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
      return "com.garraro.android.core.viewmodel.directAccess.DAOffHoursViewModel";
    }
  }
}
