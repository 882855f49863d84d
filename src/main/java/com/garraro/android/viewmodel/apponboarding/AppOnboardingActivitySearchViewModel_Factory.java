/*
 * Builds AppOnboardingActivitySearchViewModel objects from eleven providers plus one value
 * supplied at call time. get(searchTracker) pulls a value from each provider and appends the
 * caller's SearchBoxTracker as the last argument to newInstance, which calls the constructor. The
 * class implements no Dagger interface. AppOnboardingActivitySearchViewModel_Factory_Impl wraps it
 * so the tracker can be passed through AppOnboardingActivitySearchViewModel.Factory.create.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.analytics.search.SearchBoxTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.domain.search.rentals.RentalsSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.map.MapUtility;
import com.garraro.android.model.searchparams.SearchParameterFactory;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;
import com.garraro.android.util.StringResolver;

import javax.inject.Provider;

public final class AppOnboardingActivitySearchViewModel_Factory {
  /**
   * Each provider field is set once in the constructor. The SearchBoxTracker is not among them
   * because it comes from the caller on each get() call.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<SearchParameterFactory> searchParamFactoryProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  /**
   * This holds the location manager the view model receives; it is named locationManagerProvider
   * even though its type has a longer name.
   */
  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  /**
   * Stores all eleven providers in the same order as the parameters. None is checked for null, so
   * a missing provider fails only when get() runs.
   */
  public AppOnboardingActivitySearchViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<MapUtility> mapUtilityProvider, Provider<StringResolver> stringResolverProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.rentalsSearchUseCaseProvider = rentalsSearchUseCaseProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.searchParamFactoryProvider = searchParamFactoryProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.mapUtilityProvider = mapUtilityProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.permissionsSPAOProvider = permissionsSPAOProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
  }

  /**
   * For example, two calls with different trackers give two separate view models, each with its
   * own tracker and newly queried provider values. The provider values are passed in declaration
   * order and the tracker is always last, matching newInstance and the view model constructor.
   */
  public AppOnboardingActivitySearchViewModel get(SearchBoxTracker searchTracker) {
    return newInstance(statsDUseCaseProvider.get(), homeSearchUseCaseProvider.get(), rentalsSearchUseCaseProvider.get(), searchParamsUseCaseProvider.get(), searchParamFactoryProvider.get(), savedSearchUseCaseProvider.get(), locationManagerProvider.get(), mapUtilityProvider.get(), stringResolverProvider.get(), permissionsSPAOProvider.get(), homeSearchRequestManagerProvider.get(), searchTracker);
  }

  public static AppOnboardingActivitySearchViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<MapUtility> mapUtilityProvider, Provider<StringResolver> stringResolverProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider) {
    // Passes the eleven providers to the constructor in order and adds nothing else.
    return new AppOnboardingActivitySearchViewModel_Factory(statsDUseCaseProvider, homeSearchUseCaseProvider, rentalsSearchUseCaseProvider, searchParamsUseCaseProvider, searchParamFactoryProvider, savedSearchUseCaseProvider, locationManagerProvider, mapUtilityProvider, stringResolverProvider, permissionsSPAOProvider, homeSearchRequestManagerProvider);
  }

  /**
   * The parameters mirror the view model constructor exactly. Adding or reordering a dependency
   * means changing the fields, the constructor, create, get and this method together.
   */
  public static AppOnboardingActivitySearchViewModel newInstance(StatsDUseCase statsDUseCase,
      HomeSearchUseCase homeSearchUseCase, RentalsSearchUseCase rentalsSearchUseCase,
      SearchParamsUseCase searchParamsUseCase, SearchParameterFactory searchParamFactory,
      SavedSearchUseCase savedSearchUseCase, RedfinLocationManager locationManager,
      MapUtility mapUtility, StringResolver stringResolver, PermissionsSPAO permissionsSPAO,
      HomeSearchRequestManager homeSearchRequestManager, SearchBoxTracker searchTracker) {
    // All twelve arguments, the tracker included, are forwarded unchanged.
    return new AppOnboardingActivitySearchViewModel(statsDUseCase, homeSearchUseCase, rentalsSearchUseCase, searchParamsUseCase, searchParamFactory, savedSearchUseCase, locationManager, mapUtility, stringResolver, permissionsSPAO, homeSearchRequestManager, searchTracker);
  }
}
