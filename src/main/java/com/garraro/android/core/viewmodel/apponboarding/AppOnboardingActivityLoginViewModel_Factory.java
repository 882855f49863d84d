/*
 * Builds AppOnboardingActivityLoginViewModel from five dependencies held as Providers. The
 * constructor and create() only store the Providers, so nothing is resolved until get() runs.
 * get() pulls one value from each Provider and passes them to newInstance(), which calls the view
 * model constructor. AppOnboardingActivityLoginViewModel_Factory_Impl is the caller of get(). Each
 * call asks every Provider again, so whether the dependencies are shared depends on how those
 * Providers are scoped.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

public final class AppOnboardingActivityLoginViewModel_Factory {
  /**
   * Providers are stored instead of values, so each dependency is fetched only when get() is
   * called.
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
    // Calls the five Providers in the order of newInstance's parameters and builds a new view
    // model on every call.
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), savedSearchUseCaseProvider.get(), appOnboardingTrackerProvider.get(), searchParamsUseCaseProvider.get());
  }

  public static AppOnboardingActivityLoginViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    return new AppOnboardingActivityLoginViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, savedSearchUseCaseProvider, appOnboardingTrackerProvider, searchParamsUseCaseProvider);
  }

  /**
   * Static, so the view model can be built directly from dependencies that are already resolved,
   * without any Provider.
   */
  public static AppOnboardingActivityLoginViewModel newInstance(StatsDUseCase statsDUseCase,
      LoginManager loginManager, SavedSearchUseCase savedSearchUseCase,
      AppOnboardingTracker appOnboardingTracker, SearchParamsUseCase searchParamsUseCase) {
    return new AppOnboardingActivityLoginViewModel(statsDUseCase, loginManager, savedSearchUseCase, appOnboardingTracker, searchParamsUseCase);
  }
}
