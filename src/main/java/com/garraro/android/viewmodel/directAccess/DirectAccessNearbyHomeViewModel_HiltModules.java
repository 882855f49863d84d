/*
 * Registers DirectAccessNearbyHomeViewModel with two Dagger multibindings. KeyModule adds the view
 * model's fully qualified class name to a Set of Strings, and BindsModule maps that same name to
 * the view model in a Map keyed by String. A key taken from the set finds the view model in the
 * map only while both strings stay equal.
 */
package com.garraro.android.viewmodel.directAccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DirectAccessNearbyHomeViewModel_HiltModules {
  private DirectAccessNearbyHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.directAccess.DirectAccessNearbyHomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.directAccess.DirectAccessNearbyHomeViewModel")
    public abstract ViewModel binds(DirectAccessNearbyHomeViewModel viewModel);
  }
}
