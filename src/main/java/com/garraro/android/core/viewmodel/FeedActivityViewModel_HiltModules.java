/*
 * Registers FeedActivityViewModel with Dagger. BindsModule adds it to a ViewModel map keyed by its
 * fully qualified name, and KeyModule adds the same name to a string set.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedActivityViewModel_HiltModules {
  private FeedActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.FeedActivityViewModel")
    public abstract ViewModel binds(FeedActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, otherwise this set entry names no map
      // entry.
      return "com.garraro.android.core.viewmodel.FeedActivityViewModel";
    }
  }
}
