/*
 * Registers PopularHomesViewModel with Hilt through two Dagger modules: one binds the view model
 * into the ViewModel map keyed by its fully qualified class name, the other adds that name to a
 * string set.
 */
package com.garraro.android.viewmodel.feed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PopularHomesViewModel_HiltModules {
  private PopularHomesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.feed.PopularHomesViewModel")
    public abstract ViewModel binds(PopularHomesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey in BindsModule character for character.
      return "com.garraro.android.viewmodel.feed.PopularHomesViewModel";
    }
  }
}
