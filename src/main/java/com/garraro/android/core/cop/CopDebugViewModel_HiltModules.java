/*
 * Enters CopDebugViewModel into Hilt's view-model map twice under one lazy class key: BindsModule
 * exposes the injected instance as a ViewModel, and KeyModule contributes a true marker for that
 * key.
 */
package com.garraro.android.core.cop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopDebugViewModel_HiltModules {
  // Not instantiable; serves only as a container for the nested modules.
  private CopDebugViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CopDebugViewModel.class)
    public abstract ViewModel binds(CopDebugViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CopDebugViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
