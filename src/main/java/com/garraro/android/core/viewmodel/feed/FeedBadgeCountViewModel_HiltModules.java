/*
 * Registers FeedBadgeCountViewModel with Hilt through two nested Dagger modules. KeyModule adds
 * the view model's class name to a set of strings. BindsModule puts the view model into a
 * ViewModel map under that same string.
 */
package com.garraro.android.core.viewmodel.feed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedBadgeCountViewModel_HiltModules {
  private FeedBadgeCountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.feed.FeedBadgeCountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.feed.FeedBadgeCountViewModel")
    public abstract ViewModel binds(FeedBadgeCountViewModel vm);
  }
}
