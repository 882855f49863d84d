/*
 * Registers PaginatedFeedViewModel with Dagger in two places. BindsModule maps its fully qualified
 * name to the view model, and KeyModule adds that same name to a set of strings.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaginatedFeedViewModel_HiltModules {
  private PaginatedFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.PaginatedFeedViewModel")
    public abstract ViewModel binds(PaginatedFeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the @StringKey value above by hand, because neither literal follows a class
      // rename.
      return "com.garraro.android.core.viewmodel.PaginatedFeedViewModel";
    }
  }
}
