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
public final class DAViewModel_HiltModules {
  private DAViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * The map key must equal the KeyModule string and the class's full name. A mismatch breaks
     * lookup by name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.directAccess.DAViewModel")
    public abstract ViewModel binds(DAViewModel vm);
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
      return "com.garraro.android.core.viewmodel.directAccess.DAViewModel";
    }
  }
}
