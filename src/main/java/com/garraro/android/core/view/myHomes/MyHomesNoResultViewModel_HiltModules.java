/*
 * Registers MyHomesNoResultViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule
 * adds that identical class-name string to a set of strings.
 */
package com.garraro.android.core.view.myHomes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyHomesNoResultViewModel_HiltModules {
  private MyHomesNoResultViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.view.myHomes.MyHomesNoResultViewModel")
    public abstract ViewModel binds(MyHomesNoResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.view.myHomes.MyHomesNoResultViewModel";
    }
  }
}
