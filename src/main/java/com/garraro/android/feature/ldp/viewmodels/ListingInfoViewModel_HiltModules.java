/*
 * Registers ListingInfoViewModel for Hilt's view model lookup. BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that name to a set of
 * strings. Both strings must match exactly. The private constructors keep these holder classes
 * from being instantiated.
 */
package com.garraro.android.feature.ldp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListingInfoViewModel_HiltModules {
  private ListingInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.ldp.viewmodels.ListingInfoViewModel")
    public abstract ViewModel binds(ListingInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.ldp.viewmodels.ListingInfoViewModel";
    }
  }
}
