package com.garraro.android.core.feature.dpContainer.widgets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WidgetOneViewModel_HiltModules {
  private WidgetOneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the string in KeyModule.provide() exactly. Change both if
     * WidgetOneViewModel is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.dpContainer.widgets.WidgetOneViewModel")
    public abstract ViewModel binds(WidgetOneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.dpContainer.widgets.WidgetOneViewModel";
    }
  }
}
