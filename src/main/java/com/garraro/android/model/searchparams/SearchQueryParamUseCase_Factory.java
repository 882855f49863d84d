/*
 * Dagger Factory that assembles a SearchQueryParamUseCase from five injected Providers. The
 * constructor or create() stores the providers, and each get() asks every provider for a value and
 * passes the five values to newInstance, which calls the use case constructor directly.
 * newInstance can also be called with ready-made dependencies, bypassing the providers entirely.
 */
package com.garraro.android.model.searchparams;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchQueryParamUseCase_Factory implements Factory<SearchQueryParamUseCase> {
  // The providers are held unresolved, so dependencies are fetched only when get() runs, not when
  // the factory is built.
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  public SearchQueryParamUseCase_Factory(
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
  }

  // Builds a new SearchQueryParamUseCase on every call. Whether the dependencies are shared or
  // fresh depends on each provider's own scoping, and the argument order must match the use case
  // constructor.
  @Override
  public SearchQueryParamUseCase get() {
    return newInstance(homeSearchUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), bouncerProvider.get(), homeSearchRequestManagerProvider.get(), searchParamsUseCaseProvider.get());
  }

  // Static equivalent of the constructor, returning a new factory on each call.
  public static SearchQueryParamUseCase_Factory create(
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider) {
    return new SearchQueryParamUseCase_Factory(homeSearchUseCaseProvider, mobileConfigUseCaseProvider, bouncerProvider, homeSearchRequestManagerProvider, searchParamsUseCaseProvider);
  }

  // Calls the constructor with the given dependencies, so a change to the constructor's signature
  // must be matched here.
  public static SearchQueryParamUseCase newInstance(HomeSearchUseCase homeSearchUseCase,
      MobileConfigUseCase mobileConfigUseCase, Bouncer bouncer, HomeSearchRequestManager homeSearchRequestManager,
      SearchParamsUseCase searchParamsUseCase) {
    return new SearchQueryParamUseCase(homeSearchUseCase, mobileConfigUseCase, bouncer, homeSearchRequestManager, searchParamsUseCase);
  }
}
