/*
 * Registers MyHomeViewModel with Dagger under its fully qualified class name. BindsModule puts the
 * view model into a String-keyed map of ViewModel, and KeyModule adds the same name to a set of
 * strings.
 */
package com.garraro.android.viewmodel.home;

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
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same literal that KeyModule.provide returns, so the set entry and the map
     * entry name one binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.home.MyHomeViewModel")
    public abstract ViewModel binds(MyHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.home.MyHomeViewModel";
    }
  }
}
