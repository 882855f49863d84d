/*
 * Registers FFViewModel through a string-set module carrying its class name and a binding module
 * placing it into a ViewModel map under that same key.
 */
package com.garraro.android.feature.fastforms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FFViewModel_HiltModules {
  private FFViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.fastforms.FFViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the KeyModule string, or the two registrations no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.fastforms.FFViewModel")
    public abstract ViewModel binds(FFViewModel vm);
  }
}
