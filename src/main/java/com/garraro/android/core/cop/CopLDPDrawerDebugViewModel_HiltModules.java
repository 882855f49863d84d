/*
 * Adds CopLDPDrawerDebugViewModel to Hilt's view-model map under one lazy class key: BindsModule
 * exposes the instance as a ViewModel and KeyModule records a true marker for the same key.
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
public final class CopLDPDrawerDebugViewModel_HiltModules {
  // Private so the class stays a plain holder for the two nested modules.
  private CopLDPDrawerDebugViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CopLDPDrawerDebugViewModel.class)
    public abstract ViewModel binds(CopLDPDrawerDebugViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CopLDPDrawerDebugViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
