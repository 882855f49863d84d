package com.garraro.android.core.viewmodel.directAccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only groups the two modules. The private constructor blocks instantiation.
 */
public final class DAOffHoursViewModel_HiltModules {
  private DAOffHoursViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /** Keyed by the view model's class, as Hilt's view-model factory reads it. */
    @Binds
    @IntoMap
    @LazyClassKey(DAOffHoursViewModel.class)
    public abstract ViewModel binds(DAOffHoursViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /** Marks the view model's class as a Hilt view model (the factory's key map). */
    @Provides
    @IntoMap
    @LazyClassKey(DAOffHoursViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
