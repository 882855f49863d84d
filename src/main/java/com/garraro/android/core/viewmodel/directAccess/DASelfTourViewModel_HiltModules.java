package com.garraro.android.core.viewmodel.directAccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only groups the two modules. It is never instantiated.
 */
public final class DASelfTourViewModel_HiltModules {
  private DASelfTourViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * The map key must stay equal to the KeyModule string. A mismatch separates the registered
     * name from the binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.directAccess.DASelfTourViewModel")
    public abstract ViewModel binds(DASelfTourViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the same name to the set of view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.directAccess.DASelfTourViewModel";
    }
  }
}
