/*
 * Fills three fields of a TabNavBarView (a feed manager, a navigation helper and an app cache)
 * from providers given at construction. injectMembers takes one instance from each provider in
 * that fixed order and passes it to the matching static setter, which writes the field directly.
 * The static setters can also be called on their own with a ready instance. create is a factory
 * equivalent to the constructor.
 */
package com.garraro.android.view;

import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.util.InMemoryAppCache;
import com.garraro.android.util.NavigationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TabNavBarView_MembersInjector implements MembersInjector<TabNavBarView> {
  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<InMemoryAppCache> appCacheProvider;

  public TabNavBarView_MembersInjector(Provider<FeedManager> feedManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<InMemoryAppCache> appCacheProvider) {
    this.feedManagerProvider = feedManagerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static MembersInjector<TabNavBarView> create(Provider<FeedManager> feedManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<InMemoryAppCache> appCacheProvider) {
    return new TabNavBarView_MembersInjector(feedManagerProvider, navigationHelperProvider, appCacheProvider);
  }

  @Override
  public void injectMembers(TabNavBarView instance) {
    // Each call fetches from the providers again. Whether the same instance comes back each time
    // depends on how the provider is scoped.
    injectFeedManager(instance, feedManagerProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  public static void injectFeedManager(TabNavBarView instance, FeedManager feedManager) {
    instance.feedManager = feedManager;
  }

  public static void injectNavigationHelper(TabNavBarView instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectAppCache(TabNavBarView instance, InMemoryAppCache appCache) {
    instance.appCache = appCache;
  }
}
