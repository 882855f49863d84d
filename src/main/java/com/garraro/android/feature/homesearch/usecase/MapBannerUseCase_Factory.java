/*
 * Supplies MapBannerUseCase objects to Dagger's object graph. Five providers are held from
 * construction, and each get() call pulls one value from every provider and passes them, in
 * constructor order, to newInstance. The static create method gives callers a factory without
 * calling the constructor themselves. newInstance builds a MapBannerUseCase directly from ready
 * values and skips the providers.
 */
package com.garraro.android.feature.homesearch.usecase;

import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.domain.search.brokerage.gisavm.GisAvmExecuteSearchUseCase;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapBannerUseCase_Factory implements Factory<MapBannerUseCase> {
  // Providers are stored instead of their values, so nothing is resolved until get() runs, and
  // then each provider is asked exactly once.
  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<HomeSearchActivityTracker> trackerProvider;

  public MapBannerUseCase_Factory(Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<HomeSearchActivityTracker> trackerProvider) {
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.gisAvmExecuteSearchUseCaseProvider = gisAvmExecuteSearchUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.trackerProvider = trackerProvider;
  }

  // Builds a new MapBannerUseCase on every call. Whether the five dependencies are shared between
  // calls depends on how their providers are bound, not on this class.
  @Override
  public MapBannerUseCase get() {
    return newInstance(searchParamsUseCaseProvider.get(), homeSearchRequestManagerProvider.get(), gisAvmExecuteSearchUseCaseProvider.get(), stringResolverProvider.get(), trackerProvider.get());
  }

  // Gives the same result as the constructor. The providers are stored as given with no null
  // check, so a null provider fails only later, when get() calls it.
  public static MapBannerUseCase_Factory create(
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<HomeSearchActivityTracker> trackerProvider) {
    return new MapBannerUseCase_Factory(searchParamsUseCaseProvider, homeSearchRequestManagerProvider, gisAvmExecuteSearchUseCaseProvider, stringResolverProvider, trackerProvider);
  }

  public static MapBannerUseCase newInstance(SearchParamsUseCase searchParamsUseCase,
      HomeSearchRequestManager homeSearchRequestManager,
      GisAvmExecuteSearchUseCase gisAvmExecuteSearchUseCase, StringResolver stringResolver,
      HomeSearchActivityTracker tracker) {
    return new MapBannerUseCase(searchParamsUseCase, homeSearchRequestManager, gisAvmExecuteSearchUseCase, stringResolver, tracker);
  }
}
