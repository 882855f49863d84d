/*
 * Builds FeedRefreshLifecycleObserver objects for Dagger from a single FeedManager provider. get
 * fetches a FeedManager and hands it to newInstance, which calls the constructor and can also be
 * called directly.
 */
package com.garraro.android.core.lifecycle;

import com.garraro.android.core.modules.feedUi.FeedManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedRefreshLifecycleObserver_Factory implements Factory<FeedRefreshLifecycleObserver> {
  private final Provider<FeedManager> feedManagerProvider;

  public FeedRefreshLifecycleObserver_Factory(Provider<FeedManager> feedManagerProvider) {
    this.feedManagerProvider = feedManagerProvider;
  }

  @Override
  public FeedRefreshLifecycleObserver get() {
    // Queries the provider on every call, so each observer gets whatever FeedManager the binding
    // yields at that moment.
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
