/*
 * Registers CommuteListViewModel with Hilt. KeyModule adds the class's fully qualified name to a
 * set of strings, and BindsModule maps that same string to the view model, so the two literals
 * carry identical text.
 */
package com.garraro.android.viewmodel.commute;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommuteListViewModel_HiltModules {
  private CommuteListViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.commute.CommuteListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.commute.CommuteListViewModel")
    public abstract ViewModel binds(CommuteListViewModel vm);
  }
}
