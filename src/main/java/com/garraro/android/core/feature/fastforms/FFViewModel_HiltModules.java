package com.garraro.android.core.feature.fastforms;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide must stay identical. Both equal FFViewModel's
     * fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.fastforms.FFViewModel")
    public abstract ViewModel binds(FFViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.fastforms.FFViewModel";
    }
  }
}
