/*
 * Adds FeedBadgeCountViewModel to two maps keyed by its class. BindsModule puts the view model in
 * as a ViewModel, and KeyModule puts true in under the same key, so a lookup by class works in
 * both maps.
 */
package com.garraro.android.core.feature.feed.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeedBadgeCountViewModel_HiltModules {
  /**
   * Never instantiated; it only holds the two nested modules.
   */
  private FeedBadgeCountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.garraro.android.core.feature.feed.viewModel.FeedBadgeCountViewModel.class)
    public abstract ViewModel binds(FeedBadgeCountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(com.garraro.android.core.feature.feed.viewModel.FeedBadgeCountViewModel.class)
    public static boolean provide() {
      // The value is constant, so the key's presence in this map carries the information, not the
      // value itself.
      return true;
    }
  }
}
