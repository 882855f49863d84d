/*
 * Dagger factory that builds SearchQueryParamUseCase from nine dependency Providers. The
 * constructor and create only store the providers, and nothing is resolved until get. get pulls
 * one value from each provider and hands them to newInstance, which calls the use case
 * constructor. Each get therefore yields a new use case, while whether its dependencies are shared
 * depends on how each Provider is bound. newInstance bypasses providers for callers that already
 * hold the objects.
 */
package com.garraro.android.core.model.searchparams;

import com.garraro.android.core.domain.search.GetAppliedSearchParamsUseCase;
import com.garraro.android.core.domain.search.LegacySearchBridge;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams;
import com.garraro.android.core.modules.searchData.GetSearchFilterFlyoutState;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.modules.searchData.UpdateCurrentSearchParams;
import com.garraro.android.core.repo.SearchParamsRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchQueryParamUseCase_Factory implements Factory<SearchQueryParamUseCase> {
  /**
   * There is one provider for each constructor parameter of SearchQueryParamUseCase, declared in
   * the same order. The fields are final, so the set of dependencies is fixed once the factory
   * exists.
   */
  private final Provider<GetSearchFilterFlyoutState> getSearchFilterFlyoutStateProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  private final Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LegacySearchBridge> legacySearchBridgeProvider;

  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider;

  private final Provider<UpdateCurrentSearchParams> updateCurrentSearchParamsProvider;

  public SearchQueryParamUseCase_Factory(
      Provider<GetSearchFilterFlyoutState> getSearchFilterFlyoutStateProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<LegacySearchBridge> legacySearchBridgeProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider,
      Provider<UpdateCurrentSearchParams> updateCurrentSearchParamsProvider) {
    // Only stores references and calls no provider, so the factory can be built before its
    // dependencies can be produced.
    this.getSearchFilterFlyoutStateProvider = getSearchFilterFlyoutStateProvider;
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.getAppliedSearchParamsUseCaseProvider = getAppliedSearchParamsUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.legacySearchBridgeProvider = legacySearchBridgeProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.getCurrentSearchParamsProvider = getCurrentSearchParamsProvider;
    this.updateCurrentSearchParamsProvider = updateCurrentSearchParamsProvider;
  }

  @Override
  public SearchQueryParamUseCase get() {
    // Java evaluates the arguments left to right, so the providers are called in parameter order,
    // from flyout state first to update-current-search-params last. Any side effects of a provider
    // run in that order, and an exception from one stops the build before the later providers are
    // called.
    return newInstance(getSearchFilterFlyoutStateProvider.get(), getSearchMarketInfoProvider.get(),
        getAppliedSearchParamsUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), bouncerProvider.get(), legacySearchBridgeProvider.get(), searchParamsRepositoryProvider.get(), getCurrentSearchParamsProvider.get(), updateCurrentSearchParamsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on every call,
   * unlike SearchParameterFactory_Factory.create, which returns a shared one.
   */
  public static SearchQueryParamUseCase_Factory create(
      Provider<GetSearchFilterFlyoutState> getSearchFilterFlyoutStateProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<LegacySearchBridge> legacySearchBridgeProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider,
      Provider<UpdateCurrentSearchParams> updateCurrentSearchParamsProvider) {
    return new SearchQueryParamUseCase_Factory(getSearchFilterFlyoutStateProvider, getSearchMarketInfoProvider, getAppliedSearchParamsUseCaseProvider, mobileConfigUseCaseProvider, bouncerProvider, legacySearchBridgeProvider, searchParamsRepositoryProvider, getCurrentSearchParamsProvider, updateCurrentSearchParamsProvider);
  }

  /**
   * Builds directly from ready objects with no providers involved. Arguments are passed by
   * position, so their order must match the parameter order of the SearchQueryParamUseCase
   * constructor.
   */
  public static SearchQueryParamUseCase newInstance(GetSearchFilterFlyoutState getSearchFilterFlyoutState,
      GetSearchMarketInfo getSearchMarketInfo,
      GetAppliedSearchParamsUseCase getAppliedSearchParamsUseCase,
      MobileConfigUseCase mobileConfigUseCase, Bouncer bouncer,
      LegacySearchBridge legacySearchBridge, SearchParamsRepository searchParamsRepository,
      GetCurrentSearchParams getCurrentSearchParams,
      UpdateCurrentSearchParams updateCurrentSearchParams) {
    return new SearchQueryParamUseCase(getSearchFilterFlyoutState, getSearchMarketInfo, getAppliedSearchParamsUseCase, mobileConfigUseCase, bouncer, legacySearchBridge, searchParamsRepository, getCurrentSearchParams, updateCurrentSearchParams);
  }
}
