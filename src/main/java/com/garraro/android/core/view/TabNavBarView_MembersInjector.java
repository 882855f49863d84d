/*
 * Fills four dependency fields of a TabNavBarView from Dagger providers. The constructor, or
 * create, stores the providers without calling them. Each injectMembers call then fetches one
 * value per provider and passes it to the matching static inject method, which assigns the view's
 * field directly. The static methods can be used alone to set a single field.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.modules.favoritesUi.GetFavoritesTabbedActivityInterfaceUseCase;
import com.garraro.android.core.modules.feedUi.FeedManager;
import com.garraro.android.core.util.InMemoryAppCache;
import com.garraro.android.core.util.NavigationHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TabNavBarView_MembersInjector implements MembersInjector<TabNavBarView> {
  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<InMemoryAppCache> appCacheProvider;

  /**
   * The view field this provider fills is named getFavoritesTabbedActivityInterface, without the
   * UseCase suffix of its type.
   */
  private final Provider<GetFavoritesTabbedActivityInterfaceUseCase> getFavoritesTabbedActivityInterfaceProvider;

  public TabNavBarView_MembersInjector(Provider<FeedManager> feedManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider, Provider<InMemoryAppCache> appCacheProvider,
      Provider<GetFavoritesTabbedActivityInterfaceUseCase> getFavoritesTabbedActivityInterfaceProvider) {
    this.feedManagerProvider = feedManagerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.appCacheProvider = appCacheProvider;
    this.getFavoritesTabbedActivityInterfaceProvider = getFavoritesTabbedActivityInterfaceProvider;
  }

  public static MembersInjector<TabNavBarView> create(Provider<FeedManager> feedManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider, Provider<InMemoryAppCache> appCacheProvider,
      Provider<GetFavoritesTabbedActivityInterfaceUseCase> getFavoritesTabbedActivityInterfaceProvider) {
    // Arguments are forwarded by position, so their order must match the constructor's.
    return new TabNavBarView_MembersInjector(feedManagerProvider, navigationHelperProvider, appCacheProvider, getFavoritesTabbedActivityInterfaceProvider);
  }

  @Override
  public void injectMembers(TabNavBarView instance) {
    // Providers are queried in this fixed order. If one throws, the earlier fields stay set and
    // the later ones keep their previous values.
    injectFeedManager(instance, feedManagerProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    injectGetFavoritesTabbedActivityInterface(instance, getFavoritesTabbedActivityInterfaceProvider.get());
  }

  /**
   * Plain assignment with no null check, so null clears the field. The same holds for the other
   * inject methods.
   */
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

  public static void injectGetFavoritesTabbedActivityInterface(TabNavBarView instance,
      GetFavoritesTabbedActivityInterfaceUseCase getFavoritesTabbedActivityInterface) {
    instance.getFavoritesTabbedActivityInterface = getFavoritesTabbedActivityInterface;
  }
}
