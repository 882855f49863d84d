/*
 * Supplies SearchListIntentExecutor objects to Dagger. The factory stores seven providers, one for
 * each constructor dependency. get resolves each provider and forwards the results to newInstance,
 * which calls the constructor with the same seven arguments in the same order. create and the
 * public constructor both build the factory from those providers, and nothing is resolved until
 * get runs.
 */
package com.garraro.android.feature.search.ui.list.viewModel;

import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.util.permissions.LocationPermissionRequester;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.data.logic.SetSearchParamForActiveQuery;
import com.garraro.android.feature.search.data.logic.SetSortNotInProgressIndexUseCase;
import com.garraro.android.feature.search.ui.map.map.logic.CenterMapOnUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchListIntentExecutor_Factory implements Factory<SearchListIntentExecutor> {
  // Each provider field is final and set once in the constructor. The factory keeps no other
  // state, so one factory can serve any number of get calls.
  private final Provider<SetSearchParamForActiveQuery> setSearchParamForActiveQueryProvider;

  private final Provider<SearchActivityTracker> trackerProvider;

  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<LocationPermissionRequester> locationPermissionRequesterProvider;

  private final Provider<CenterMapOnUserUseCase> centerMapOnUserProvider;

  private final Provider<SetSortNotInProgressIndexUseCase> setSortNotInProgressIndexUseCaseProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryProvider;

  public SearchListIntentExecutor_Factory(
      Provider<SetSearchParamForActiveQuery> setSearchParamForActiveQueryProvider,
      Provider<SearchActivityTracker> trackerProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<CenterMapOnUserUseCase> centerMapOnUserProvider,
      Provider<SetSortNotInProgressIndexUseCase> setSortNotInProgressIndexUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider) {
    this.setSearchParamForActiveQueryProvider = setSearchParamForActiveQueryProvider;
    this.trackerProvider = trackerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationPermissionRequesterProvider = locationPermissionRequesterProvider;
    this.centerMapOnUserProvider = centerMapOnUserProvider;
    this.setSortNotInProgressIndexUseCaseProvider = setSortNotInProgressIndexUseCaseProvider;
    this.getCurrentQueryProvider = getCurrentQueryProvider;
  }

  @Override
  public SearchListIntentExecutor get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are not asked and no executor is built.
    return newInstance(setSearchParamForActiveQueryProvider.get(), trackerProvider.get(), locationManagerProvider.get(), locationPermissionRequesterProvider.get(), centerMapOnUserProvider.get(), setSortNotInProgressIndexUseCaseProvider.get(), getCurrentQueryProvider.get());
  }

  public static SearchListIntentExecutor_Factory create(
      Provider<SetSearchParamForActiveQuery> setSearchParamForActiveQueryProvider,
      Provider<SearchActivityTracker> trackerProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<CenterMapOnUserUseCase> centerMapOnUserProvider,
      Provider<SetSortNotInProgressIndexUseCase> setSortNotInProgressIndexUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider) {
    // Equivalent to the public constructor. A null provider is stored as is and only surfaces when
    // get calls it.
    return new SearchListIntentExecutor_Factory(setSearchParamForActiveQueryProvider, trackerProvider, locationManagerProvider, locationPermissionRequesterProvider, centerMapOnUserProvider, setSortNotInProgressIndexUseCaseProvider, getCurrentQueryProvider);
  }

  // Static constructor path for callers that already hold the dependencies, bypassing the
  // providers entirely.
  public static SearchListIntentExecutor newInstance(
      SetSearchParamForActiveQuery setSearchParamForActiveQuery,
      SearchActivityTracker tracker, RedfinLocationManager locationManager,
      LocationPermissionRequester locationPermissionRequester,
      CenterMapOnUserUseCase centerMapOnUser,
      SetSortNotInProgressIndexUseCase setSortNotInProgressIndexUseCase,
      GetCurrentQueryUseCase getCurrentQuery) {
    // All seven parameters have distinct types, so swapping two arguments here or in get fails to
    // compile instead of wiring a dependency into the wrong slot.
    return new SearchListIntentExecutor(setSearchParamForActiveQuery, tracker, locationManager, locationPermissionRequester, centerMapOnUser, setSortNotInProgressIndexUseCase, getCurrentQuery);
  }
}
