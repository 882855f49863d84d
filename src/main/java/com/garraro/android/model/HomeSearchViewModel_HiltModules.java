package com.garraro.android.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeSearchViewModel_HiltModules {
  private HomeSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule supplies; both are the view model's fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.model.HomeSearchViewModel")
    public abstract ViewModel binds(HomeSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character.
      return "com.garraro.android.model.HomeSearchViewModel";
    }
  }
}
