/*
 * Builds RentalSearchFilterFormViewModel from a RentalSearchParameters value chosen by the caller
 * and four injected dependencies: a StringResolver, a SearchParamsUseCase, the AppState and a
 * Bouncer. Because get needs that argument, this is not a Dagger Factory;
 * RentalSearchFilterFormViewModel_Factory_Impl adapts it to the view model's Factory interface.
 * Each get call resolves the four providers and passes everything to newInstance.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.searchparams.RentalSearchParameters;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.StringResolver;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalSearchFilterFormViewModel_Factory {
  // Resolved per get(), so each view model receives whatever StringResolver the provider returns
  // at that time.
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RentalSearchFilterFormViewModel_Factory(
      Provider<StringResolver> stringResolverProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
  }

  // The caller's parameters go first in the constructor, ahead of the injected values. Providers
  // are resolved in field order, so a failure in an earlier provider keeps the later ones from
  // being asked.
  public RentalSearchFilterFormViewModel get(RentalSearchParameters rentalSearchParameters) {
    return newInstance(rentalSearchParameters, stringResolverProvider.get(), searchParamsUseCaseProvider.get(), appStateProvider.get(), bouncerProvider.get());
  }

  public static RentalSearchFilterFormViewModel_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider) {
    return new RentalSearchFilterFormViewModel_Factory(stringResolverProvider, searchParamsUseCaseProvider, appStateProvider, bouncerProvider);
  }

  public static RentalSearchFilterFormViewModel newInstance(
      RentalSearchParameters rentalSearchParameters, StringResolver stringResolver,
      SearchParamsUseCase searchParamsUseCase, AppState appState, Bouncer bouncer) {
    return new RentalSearchFilterFormViewModel(rentalSearchParameters, stringResolver, searchParamsUseCase, appState, bouncer);
  }
}
