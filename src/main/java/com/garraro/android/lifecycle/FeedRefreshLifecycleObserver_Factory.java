/*
 * Supplies FeedRefreshLifecycleObserver objects to Dagger from a single FeedManager provider, with
 * create for wiring the factory and newInstance for building an observer from a FeedManager
 * already in hand.
 */
package com.garraro.android.lifecycle;

import com.garraro.android.domain.feed.FeedManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRefreshLifecycleObserver_Factory implements Factory<FeedRefreshLifecycleObserver> {
  private final Provider<FeedManager> feedManagerProvider;

  public FeedRefreshLifecycleObserver_Factory(Provider<FeedManager> feedManagerProvider) {
    this.feedManagerProvider = feedManagerProvider;
  }

  @Override
  public FeedRefreshLifecycleObserver get() {
    // The provider is read on every call, so whether observers share one FeedManager depends on
    // how that provider is bound.
    return newInstance(feedManagerProvider.get());
  }

  public static FeedRefreshLifecycleObserver_Factory create(
      Provider<FeedManager> feedManagerProvider) {
    return new FeedRefreshLifecycleObserver_Factory(feedManagerProvider);
  }

  public static FeedRefreshLifecycleObserver newInstance(FeedManager feedManager) {
    return new FeedRefreshLifecycleObserver(feedManager);
  }
}
