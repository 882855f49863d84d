/*
 * Registers PopularHomesViewModel with Hilt. KeyModule adds the view model's class name to a
 * string set, and BindsModule places the injected view model in a ViewModel map under the same
 * name.
 */
package com.garraro.android.core.viewmodel.feed;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.feed.PopularHomesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.feed.PopularHomesViewModel")
    public abstract ViewModel binds(PopularHomesViewModel vm);
  }
}
