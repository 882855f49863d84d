/*
 * Builds RentalSearchFilterFormViewModel from four injected providers plus RentalSearchParameters
 * given by the caller at creation time. Since the parameters are a call argument, get takes them
 * directly and the class does not implement Dagger's Factory; the adapter in
 * RentalSearchFilterFormViewModel_Factory_Impl calls get.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.model.searchparams.RentalSearchParameters;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.StringResolver;

import javax.inject.Provider;

public final class RentalSearchFilterFormViewModel_Factory {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RentalSearchFilterFormViewModel_Factory(
      Provider<StringResolver> stringResolverProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public RentalSearchFilterFormViewModel get(RentalSearchParameters parameters) {
    // The caller's parameters go first, then string resolver, search params use case, app state
    // and bouncer, each provider read once per call; parameters pass through with no null check.
    return newInstance(parameters, stringResolverProvider.get(), searchParamsUseCaseProvider.get(), appStateProvider.get(), bouncerProvider.get());
  }

  public static RentalSearchFilterFormViewModel_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider) {
    return new RentalSearchFilterFormViewModel_Factory(stringResolverProvider, searchParamsUseCaseProvider, appStateProvider, bouncerProvider);
  }

  /**
   * Static path that takes all five values directly, in constructor order, for callers that need
   * no providers.
   */
  public static RentalSearchFilterFormViewModel newInstance(RentalSearchParameters parameters,
      StringResolver stringResolver, SearchParamsUseCase searchParamsUseCase, AppState appState,
      Bouncer bouncer) {
    return new RentalSearchFilterFormViewModel(parameters, stringResolver, searchParamsUseCase, appState, bouncer);
  }
}
