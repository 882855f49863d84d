/*
 * Builds AppOnboardingBedsBathsFilterViewModel from five providers as a Dagger Factory. create or
 * the constructor stores the providers. get resolves each one and passes the results to
 * newInstance, which calls the view model constructor. Nothing is cached, so each get returns a
 * new view model.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.domain.search.FilterValuesUseCase;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingBedsBathsFilterViewModel_Factory implements Factory<AppOnboardingBedsBathsFilterViewModel> {
  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<FilterValuesUseCase> filterValuesUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  /**
   * Named getCurrentQueryProvider, without the UseCase suffix the other fields carry, though it
   * supplies GetCurrentQueryUseCase. The matching newInstance parameter is getCurrentQuery.
   */
  private final Provider<GetCurrentQueryUseCase> getCurrentQueryProvider;

  public AppOnboardingBedsBathsFilterViewModel_Factory(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<FilterValuesUseCase> filterValuesUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider) {
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.filterValuesUseCaseProvider = filterValuesUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
    this.getCurrentQueryProvider = getCurrentQueryProvider;
  }

  @Override
  public AppOnboardingBedsBathsFilterViewModel get() {
    // Providers are queried left to right, search params first and current query last. An
    // exception from any one stops the rest, and no view model is built.
    return newInstance(searchParamsUseCaseProvider.get(), filterValuesUseCaseProvider.get(), bouncerProvider.get(), insertCurrentQueryUseCaseProvider.get(), getCurrentQueryProvider.get());
  }

  /**
   * Returns a new factory on each call, with the providers in the same order the constructor takes
   * them.
   */
  public static AppOnboardingBedsBathsFilterViewModel_Factory create(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<FilterValuesUseCase> filterValuesUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider) {
    return new AppOnboardingBedsBathsFilterViewModel_Factory(searchParamsUseCaseProvider, filterValuesUseCaseProvider, bouncerProvider, insertCurrentQueryUseCaseProvider, getCurrentQueryProvider);
  }

  /**
   * Skips the providers and builds from resolved values. Its parameter order must stay in step
   * with get and with the view model constructor.
   */
  public static AppOnboardingBedsBathsFilterViewModel newInstance(
      SearchParamsUseCase searchParamsUseCase, FilterValuesUseCase filterValuesUseCase,
      Bouncer bouncer, InsertCurrentQueryUseCase insertCurrentQueryUseCase,
      GetCurrentQueryUseCase getCurrentQuery) {
    return new AppOnboardingBedsBathsFilterViewModel(searchParamsUseCase, filterValuesUseCase, bouncer, insertCurrentQueryUseCase, getCurrentQuery);
  }
}
