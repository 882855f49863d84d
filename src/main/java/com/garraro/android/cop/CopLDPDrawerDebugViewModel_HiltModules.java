/*
 * Registers CopLDPDrawerDebugViewModel with Hilt: BindsModule enters it into a ViewModel map under
 * its class name, and KeyModule adds that same name to a string set.
 */
package com.garraro.android.cop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CopLDPDrawerDebugViewModel_HiltModules {
  private CopLDPDrawerDebugViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string and the one KeyModule returns must stay identical for the two entries to
     * refer to one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.cop.CopLDPDrawerDebugViewModel")
    public abstract ViewModel binds(CopLDPDrawerDebugViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.cop.CopLDPDrawerDebugViewModel";
    }
  }
}
