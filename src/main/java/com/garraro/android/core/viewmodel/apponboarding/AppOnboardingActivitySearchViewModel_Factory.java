/*
 * Builds AppOnboardingActivitySearchViewModel from eleven dependencies supplied by Providers plus
 * a SearchBoxTracker given by the caller at creation time. The constructor or the static create()
 * only stores the eleven Providers. get(SearchBoxTracker) resolves each of them, appends the
 * tracker as the last argument and passes everything to newInstance().
 * AppOnboardingActivitySearchViewModel_Factory_Impl is the caller that forwards the tracker here,
 * so this class never resolves a tracker itself.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.analytics.search.SearchBoxTracker;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.domain.search.rentals.RentalsSearchUseCase;
import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.model.searchparams.SearchParameterFactory;
import com.garraro.android.core.util.StringResolver;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import javax.inject.Provider;

public final class AppOnboardingActivitySearchViewModel_Factory {
  /**
   * One Provider per dependency; the tracker has no field because it is passed into each get()
   * call instead.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<SearchParameterFactory> searchParamFactoryProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  private final Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider;

  /**
   * The constructor and create() take the same eleven Providers in the same positions, and
   * newInstance() expects them in that order too. Adding or removing a dependency means changing
   * all three together.
   */
  public AppOnboardingActivitySearchViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<MapUtility> mapUtilityProvider, Provider<StringResolver> stringResolverProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider) {
    // Only stores references, so building the factory calls no Provider and creates no dependency.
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
   * Each call resolves all eleven Providers afresh and builds a new view model, passing the
   * tracker through unchanged as the twelfth argument. A null tracker is not checked here and
   * reaches the view model constructor as given.
   */
  public AppOnboardingActivitySearchViewModel get(SearchBoxTracker searchBoxTracker) {
    return newInstance(statsDUseCaseProvider.get(), homeSearchUseCaseProvider.get(), rentalsSearchUseCaseProvider.get(), searchParamsUseCaseProvider.get(), searchParamFactoryProvider.get(), savedSearchUseCaseProvider.get(), locationManagerProvider.get(), mapUtilityProvider.get(), stringResolverProvider.get(), permissionsSPAOProvider.get(), homeSearchRequestManagerProvider.get(), searchBoxTracker);
  }

  /**
   * Static equivalent of the constructor, letting callers obtain a factory without calling new.
   */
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
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider) {
    return new AppOnboardingActivitySearchViewModel_Factory(statsDUseCaseProvider, homeSearchUseCaseProvider, rentalsSearchUseCaseProvider, searchParamsUseCaseProvider, searchParamFactoryProvider, savedSearchUseCaseProvider, locationManagerProvider, mapUtilityProvider, stringResolverProvider, permissionsSPAOProvider, homeSearchRequestManagerProvider);
  }

  /**
   * Takes values that are already resolved, so the view model can be built without Providers; the
   * tracker stays last to line up with get().
   */
  public static AppOnboardingActivitySearchViewModel newInstance(StatsDUseCase statsDUseCase,
      HomeSearchUseCase homeSearchUseCase, RentalsSearchUseCase rentalsSearchUseCase,
      SearchParamsUseCase searchParamsUseCase, SearchParameterFactory searchParamFactory,
      SavedSearchUseCase savedSearchUseCase, RedfinLocationManager locationManager,
      MapUtility mapUtility, StringResolver stringResolver, PermissionsSPAO permissionsSPAO,
      HomeSearchLegacyRequestManager homeSearchRequestManager, SearchBoxTracker searchBoxTracker) {
    return new AppOnboardingActivitySearchViewModel(statsDUseCase, homeSearchUseCase, rentalsSearchUseCase, searchParamsUseCase, searchParamFactory, savedSearchUseCase, locationManager, mapUtility, stringResolver, permissionsSPAO, homeSearchRequestManager, searchBoxTracker);
  }
}
