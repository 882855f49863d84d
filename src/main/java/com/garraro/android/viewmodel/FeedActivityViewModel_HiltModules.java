/*
 * Adds FeedActivityViewModel to dagger multibindings. BindsModule maps a string key to the view
 * model, and KeyModule puts that same key into a set of strings.
 */
package com.garraro.android.viewmodel;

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

    /**
     * This key matches the string returned by KeyModule.provide; a key taken from the set finds
     * this map entry only while the two stay equal.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.FeedActivityViewModel")
    public abstract ViewModel binds(FeedActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.FeedActivityViewModel";
    }
  }
}
