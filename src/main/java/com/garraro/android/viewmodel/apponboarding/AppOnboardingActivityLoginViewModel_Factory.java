/*
 * Builds AppOnboardingActivityLoginViewModel objects from five providers. get() reads each
 * provider once per call and passes the values to newInstance, which calls the view model's
 * constructor. Unlike the sibling factories, this class implements no interface, so callers use it
 * by its own type and its get() overrides nothing. create is a static wrapper around the
 * constructor.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

public final class AppOnboardingActivityLoginViewModel_Factory {
  /**
   * The five provider fields are assigned once in the constructor and read only in get().
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  public AppOnboardingActivityLoginViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
  }

  public AppOnboardingActivityLoginViewModel get() {
    // The order matters and must match newInstance: stats use case, login manager, saved search
    // use case, onboarding tracker, search params use case. The types all differ, so a swap fails
    // to compile, but a new dependency must be added in the same position in each method.
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), savedSearchUseCaseProvider.get(), appOnboardingTrackerProvider.get(), searchParamsUseCaseProvider.get());
  }

  public static AppOnboardingActivityLoginViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    // Performs no validation, so null providers are stored and fail only when get() calls them.
    return new AppOnboardingActivityLoginViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, savedSearchUseCaseProvider, appOnboardingTrackerProvider, searchParamsUseCaseProvider);
  }

  public static AppOnboardingActivityLoginViewModel newInstance(StatsDUseCase statsDUseCase,
      LoginManager loginManager, SavedSearchUseCase savedSearchUseCase,
      AppOnboardingTracker appOnboardingTracker,
      SearchParamsUseCase searchParamsUseCase) {
    // Forwards all five arguments unchanged to the view model constructor.
    return new AppOnboardingActivityLoginViewModel(statsDUseCase, loginManager, savedSearchUseCase, appOnboardingTracker, searchParamsUseCase);
  }
}
