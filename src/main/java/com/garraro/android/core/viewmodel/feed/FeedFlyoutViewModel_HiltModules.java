/*
 * Registers FeedFlyoutViewModel with Hilt. KeyModule contributes the class name to a set of
 * strings, and BindsModule binds the injected view model into a ViewModel map keyed by that same
 * name.
 */
package com.garraro.android.core.viewmodel.feed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedFlyoutViewModel_HiltModules {
  private FeedFlyoutViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.feed.FeedFlyoutViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.feed.FeedFlyoutViewModel")
    public abstract ViewModel binds(FeedFlyoutViewModel vm);
  }
}
