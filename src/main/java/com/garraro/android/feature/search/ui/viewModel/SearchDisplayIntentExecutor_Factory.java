/*
 * Builds SearchDisplayIntentExecutor objects for Dagger from nine providers. Among them are the
 * shared GetCurrentQueryUseCase and SearchActivityTracker types that the search activity executor
 * also takes. The constructor and create only store the providers. get resolves them all in
 * constructor order and passes the values to newInstance, which calls the executor constructor
 * directly.
 */
package com.garraro.android.feature.search.ui.viewModel;

import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.data.logic.SetCurrentQuerySavedSearchId;
import com.garraro.android.feature.search.ui.logic.SearchSessionUiCache;
import com.garraro.android.feature.search.ui.map.logic.SaveCurrentLatLngBoundsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchDisplayIntentExecutor_Factory implements Factory<SearchDisplayIntentExecutor> {
  /**
   * Each dependency is held as a Provider, so whether it is shared with other executors depends on
   * its binding's scope, not on this factory.
   */
  private final Provider<SaveCurrentLatLngBoundsUseCase> saveCurrentLatLngBoundsProvider;

  private final Provider<SearchSessionUiCache> cacheProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * GetCurrentQueryUseCase is also injected into the search activity executor and view model.
   * Those parts see the same object only if its binding is scoped.
   */
  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<SetCurrentQuerySavedSearchId> setCurrentQuerySavedSearchIdProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  /**
   * The same SearchActivityTracker type feeds the search activity executor. One tracker object is
   * shared between both only under a scoped binding.
   */
  private final Provider<SearchActivityTracker> searchActivityTrackerProvider;

  /**
   * Stores the nine providers without calling any, so building the factory creates no
   * dependencies.
   */
  public SearchDisplayIntentExecutor_Factory(
      Provider<SaveCurrentLatLngBoundsUseCase> saveCurrentLatLngBoundsProvider,
      Provider<SearchSessionUiCache> cacheProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SetCurrentQuerySavedSearchId> setCurrentQuerySavedSearchIdProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<SearchActivityTracker> searchActivityTrackerProvider) {
    this.saveCurrentLatLngBoundsProvider = saveCurrentLatLngBoundsProvider;
    this.cacheProvider = cacheProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.setCurrentQuerySavedSearchIdProvider = setCurrentQuerySavedSearchIdProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
    this.searchActivityTrackerProvider = searchActivityTrackerProvider;
  }

  @Override
  public SearchDisplayIntentExecutor get() {
    // Calls every provider once per get, left to right, and builds a new executor from the
    // results. A failing provider aborts construction before later providers run.
    return newInstance(saveCurrentLatLngBoundsProvider.get(), cacheProvider.get(), loginManagerProvider.get(), getCurrentQueryUseCaseProvider.get(), savedSearchUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), setCurrentQuerySavedSearchIdProvider.get(), appOnboardingTrackerProvider.get(), searchActivityTrackerProvider.get());
  }

  /**
   * Returns a new factory that holds the supplied providers. Nothing is cached between calls.
   */
  public static SearchDisplayIntentExecutor_Factory create(
      Provider<SaveCurrentLatLngBoundsUseCase> saveCurrentLatLngBoundsProvider,
      Provider<SearchSessionUiCache> cacheProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SetCurrentQuerySavedSearchId> setCurrentQuerySavedSearchIdProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<SearchActivityTracker> searchActivityTrackerProvider) {
    return new SearchDisplayIntentExecutor_Factory(saveCurrentLatLngBoundsProvider, cacheProvider, loginManagerProvider, getCurrentQueryUseCaseProvider, savedSearchUseCaseProvider, rentalSavedSearchUseCaseProvider, setCurrentQuerySavedSearchIdProvider, appOnboardingTrackerProvider, searchActivityTrackerProvider);
  }

  public static SearchDisplayIntentExecutor newInstance(
      SaveCurrentLatLngBoundsUseCase saveCurrentLatLngBounds, SearchSessionUiCache cache,
      LoginManager loginManager, GetCurrentQueryUseCase getCurrentQueryUseCase,
      SavedSearchUseCase savedSearchUseCase, RentalSavedSearchUseCase rentalSavedSearchUseCase,
      SetCurrentQuerySavedSearchId setCurrentQuerySavedSearchId,
      AppOnboardingTracker appOnboardingTracker, SearchActivityTracker searchActivityTracker) {
    // Forwards the nine arguments in order to the executor constructor. Each parameter type is
    // distinct, so a misordered argument fails to compile rather than swapping dependencies.
    return new SearchDisplayIntentExecutor(saveCurrentLatLngBounds, cache, loginManager, getCurrentQueryUseCase, savedSearchUseCase, rentalSavedSearchUseCase, setCurrentQuerySavedSearchId, appOnboardingTracker, searchActivityTracker);
  }
}
