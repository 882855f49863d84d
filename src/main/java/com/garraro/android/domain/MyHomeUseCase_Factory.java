/*
 * Builds MyHomeUseCase objects for Dagger from seven dependencies, including an Android Context
 * and a LoginManager. The constructor only records the seven providers. get() resolves them in
 * declaration order and hands the results to newInstance(), which calls the use case constructor
 * with the same positional order. Every get() produces a distinct MyHomeUseCase.
 */
package com.garraro.android.domain;

import android.content.Context;

import com.garraro.android.repo.MyHomeRepository;
import com.garraro.android.repo.favorites.FavoritesRepository;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHomeUseCase_Factory implements Factory<MyHomeUseCase> {
  private final Provider<MyHomeRepository> myHomeRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  /**
   * Its value becomes the locationManager argument of newInstance().
   */
  private final Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * The Context is obtained through a provider like the other dependencies. Which Context the use
   * case receives therefore depends entirely on the binding that supplies this provider.
   */
  private final Provider<Context> contextProvider;

  /**
   * This factory does not keep the resolved LoginManager, so repeated get() calls ask the provider
   * again each time.
   */
  private final Provider<LoginManager> loginManagerProvider;

  public MyHomeUseCase_Factory(Provider<MyHomeRepository> myHomeRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Context> contextProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.myHomeRepositoryProvider = myHomeRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.contextProvider = contextProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public MyHomeUseCase get() {
    // The seven providers are called left to right. An exception from any of them stops the rest,
    // and no use case is returned.
    return newInstance(myHomeRepositoryProvider.get(), favoritesRepositoryProvider.get(), searchResultDisplayHelperUtilProvider.get(), locationManagerProvider.get(), displayUtilProvider.get(), contextProvider.get(), loginManagerProvider.get());
  }

  public static MyHomeUseCase_Factory create(Provider<MyHomeRepository> myHomeRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Context> contextProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new MyHomeUseCase_Factory(myHomeRepositoryProvider, favoritesRepositoryProvider, searchResultDisplayHelperUtilProvider, locationManagerProvider, displayUtilProvider, contextProvider, loginManagerProvider);
  }

  /**
   * Takes already resolved objects, so callers can build a MyHomeUseCase without any providers.
   * The argument order matches the use case constructor.
   */
  public static MyHomeUseCase newInstance(MyHomeRepository myHomeRepository,
      FavoritesRepository favoritesRepository,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil,
      LegacyRedfinForegroundLocationManager locationManager, DisplayUtil displayUtil,
      Context context, LoginManager loginManager) {
    return new MyHomeUseCase(myHomeRepository, favoritesRepository, searchResultDisplayHelperUtil, locationManager, displayUtil, context, loginManager);
  }
}
