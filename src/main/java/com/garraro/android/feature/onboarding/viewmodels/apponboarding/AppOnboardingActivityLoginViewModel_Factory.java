/*
 * Assembles the activity-login view model from seven dependencies: login, saved-search and rental
 * saved-search use cases, an onboarding tracker, a search-params repository, a current-search
 * updater and dispatchers. Unlike the other view-model factories here, it implements no Factory
 * interface. Instead AppOnboardingActivityLoginViewModel_Factory_Impl wraps it and calls get
 * whenever its own create runs. The constructor and create only store providers, and each get
 * resolves all seven and builds a new view model.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.core.dagger.DispatcherProvider;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.modules.searchData.UpdateCurrentSearchParams;
import com.garraro.android.core.repo.SearchParamsRepository;

import dagger.internal.Provider;

public final class AppOnboardingActivityLoginViewModel_Factory {
  /**
   * Providers are held instead of instances so that each get resolves its dependencies at call
   * time. Their order must match both newInstance and the view model constructor.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<UpdateCurrentSearchParams> updateCurrentSearchParamsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * All seven provider types differ, so passing them in the wrong positional order from create
   * fails to compile rather than miswiring silently.
   */
  public AppOnboardingActivityLoginViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<UpdateCurrentSearchParams> updateCurrentSearchParamsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.updateCurrentSearchParamsProvider = updateCurrentSearchParamsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Every provider is resolved on each call, so each call yields a new view model. Resolution
   * follows the parameter list, with the login manager first and the dispatchers last.
   */
  public AppOnboardingActivityLoginViewModel get() {
    return newInstance(loginManagerProvider.get(), savedSearchUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), appOnboardingTrackerProvider.get(), searchParamsRepositoryProvider.get(), updateCurrentSearchParamsProvider.get(), dispatchersProvider.get());
  }

  /**
   * Works the same as calling the constructor. It returns a new factory each time because the
   * factory holds caller-specific providers.
   */
  public static AppOnboardingActivityLoginViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<UpdateCurrentSearchParams> updateCurrentSearchParamsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new AppOnboardingActivityLoginViewModel_Factory(loginManagerProvider, savedSearchUseCaseProvider, rentalSavedSearchUseCaseProvider, appOnboardingTrackerProvider, searchParamsRepositoryProvider, updateCurrentSearchParamsProvider, dispatchersProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, and get funnels through here so
   * construction lives in one place.
   */
  public static AppOnboardingActivityLoginViewModel newInstance(LoginManager loginManager,
      SavedSearchUseCase savedSearchUseCase, RentalSavedSearchUseCase rentalSavedSearchUseCase,
      AppOnboardingTracker appOnboardingTracker, SearchParamsRepository searchParamsRepository,
      UpdateCurrentSearchParams updateCurrentSearchParams, DispatcherProvider dispatchers) {
    return new AppOnboardingActivityLoginViewModel(loginManager, savedSearchUseCase, rentalSavedSearchUseCase, appOnboardingTracker, searchParamsRepository, updateCurrentSearchParams, dispatchers);
  }
}
