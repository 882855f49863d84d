/*
 * Builds SavedSearchListActivityViewModel from seven injected dependencies and implements Dagger's
 * Factory, so the container can ask for one through a no-argument get. The constructor, or the
 * static create, stores one provider per dependency. get asks each provider for a value in
 * constructor-parameter order and passes the results to newInstance, which calls the view model
 * constructor. The caller supplies nothing per call.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.analytics.RentalsSavedSearchTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only the providers as state, so one factory can serve any number of get calls, and each
 * call yields a new view model.
 */
public final class SavedSearchListActivityViewModel_Factory implements Factory<SavedSearchListActivityViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  /**
   * The field name differs from its type, RentalsSavedSearchTracker; its value becomes the fifth
   * constructor argument.
   */
  private final Provider<RentalsSavedSearchTracker> savedSearchTrackerProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public SavedSearchListActivityViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<RentalsSavedSearchTracker> savedSearchTrackerProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.savedSearchTrackerProvider = savedSearchTrackerProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Every call queries all seven providers again. Whether two view models share a dependency
   * object depends on how that provider is bound, not on this class.
   */
  @Override
  public SavedSearchListActivityViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), savedSearchUseCaseProvider.get(), homeSearchRequestManagerProvider.get(), searchParamsUseCaseProvider.get(), savedSearchTrackerProvider.get(), rentalSavedSearchUseCaseProvider.get(), loginManagerProvider.get());
  }

  /**
   * Static twin of the constructor, taking the providers in the same order. Each parameter has a
   * distinct type, so a swapped pair fails to compile instead of routing a dependency to the wrong
   * place.
   */
  public static SavedSearchListActivityViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<RentalsSavedSearchTracker> savedSearchTrackerProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new SavedSearchListActivityViewModel_Factory(statsDUseCaseProvider, savedSearchUseCaseProvider, homeSearchRequestManagerProvider, searchParamsUseCaseProvider, savedSearchTrackerProvider, rentalSavedSearchUseCaseProvider, loginManagerProvider);
  }

  /**
   * Lets code that already holds the seven dependencies build the view model without providers.
   * The argument order matches the view model constructor exactly.
   */
  public static SavedSearchListActivityViewModel newInstance(StatsDUseCase statsDUseCase,
      SavedSearchUseCase savedSearchUseCase, HomeSearchRequestManager homeSearchRequestManager,
      SearchParamsUseCase searchParamsUseCase, RentalsSavedSearchTracker savedSearchTracker,
      RentalSavedSearchUseCase rentalSavedSearchUseCase, LoginManager loginManager) {
    return new SavedSearchListActivityViewModel(statsDUseCase, savedSearchUseCase, homeSearchRequestManager, searchParamsUseCase, savedSearchTracker, rentalSavedSearchUseCase, loginManager);
  }
}
