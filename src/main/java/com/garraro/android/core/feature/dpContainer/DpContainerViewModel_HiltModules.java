package com.garraro.android.core.feature.dpContainer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DpContainerViewModel_HiltModules {
  private DpContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the string in KeyModule.provide() exactly. Change both if
     * DpContainerViewModel is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.dpContainer.DpContainerViewModel")
    public abstract ViewModel binds(DpContainerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.dpContainer.DpContainerViewModel";
    }
  }
}
