/*
 * Registers MyHomeViewModel through two Dagger modules. One binds it into a ViewModel map under a
 * string key, and the other adds that same string to a set. The two literals must stay identical,
 * or the set would name a key that is missing from the map.
 */
package com.garraro.android.core.viewmodel.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyHomeViewModel_HiltModules {
  private MyHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.home.MyHomeViewModel")
    public abstract ViewModel binds(MyHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.home.MyHomeViewModel";
    }
  }
}
