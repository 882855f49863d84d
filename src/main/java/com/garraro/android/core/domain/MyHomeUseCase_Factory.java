/*
 * Supplies Dagger with MyHomeUseCase objects from eight inputs: repositories for my-home data and
 * favorites, a search result display helper, a location manager, a DisplayUtil, an Android
 * Context, the mobile config use case and a LoginManager. All eight are held as providers and
 * resolved together only when get() runs. Each get() builds a new MyHomeUseCase through
 * newInstance, which passes the resolved values straight to the constructor.
 */
package com.garraro.android.core.domain;

import android.content.Context;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.repo.MyHomeRepository;
import com.garraro.android.core.repo.favorites.FavoritesRepository;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyHomeUseCase_Factory implements Factory<MyHomeUseCase> {
  private final Provider<MyHomeRepository> myHomeRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * The Context arrives as a provider like every other input, so this factory does not choose
   * which Context is injected; that is decided by whatever supplies the provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  /**
   * LoginManager is a type that this document's LoginManager_Factory can build, so resolving it
   * here may in turn resolve its seven dependencies.
   */
  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Stores the eight providers without calling them, and none of them is null-checked.
   */
  public MyHomeUseCase_Factory(Provider<MyHomeRepository> myHomeRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Context> contextProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.myHomeRepositoryProvider = myHomeRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.contextProvider = contextProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public MyHomeUseCase get() {
    // Calls each provider once, in field order, before the constructor runs. An exception from any
    // provider, including the LoginManager provider, aborts the whole construction.
    return newInstance(myHomeRepositoryProvider.get(), favoritesRepositoryProvider.get(), searchResultDisplayHelperUtilProvider.get(), locationManagerProvider.get(), displayUtilProvider.get(), contextProvider.get(), mobileConfigUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static MyHomeUseCase_Factory create(Provider<MyHomeRepository> myHomeRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Context> contextProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new MyHomeUseCase_Factory(myHomeRepositoryProvider, favoritesRepositoryProvider, searchResultDisplayHelperUtilProvider, locationManagerProvider, displayUtilProvider, contextProvider, mobileConfigUseCaseProvider, loginManagerProvider);
  }

  /**
   * Parameter order must match the MyHomeUseCase constructor. Callers that hold all eight values
   * can build the use case without providers.
   */
  public static MyHomeUseCase newInstance(MyHomeRepository myHomeRepository,
      FavoritesRepository favoritesRepository,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil,
      LegacyRedfinForegroundLocationManager locationManager, DisplayUtil displayUtil,
      Context context, MobileConfigUseCase mobileConfigUseCase, LoginManager loginManager) {
    return new MyHomeUseCase(myHomeRepository, favoritesRepository, searchResultDisplayHelperUtil, locationManager, displayUtil, context, mobileConfigUseCase, loginManager);
  }
}
