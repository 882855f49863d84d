/*
 * Creates BrokerageFilterFormFragmentViewModel by combining seven provider-supplied dependencies
 * with two caller values. The Impl wraps one instance of this class and forwards its create calls
 * here. The call path is Impl.create, then get, then newInstance, then the view model constructor.
 * Instances hold only final providers and keep no other state between calls.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.filters.FiltersTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.util.StringResolver;

import javax.inject.Provider;

/**
 * This is not a Dagger Factory, because the search parameters and default result count are
 * supplied by the caller. The other seven dependencies come from providers.
 */
public final class BrokerageFilterFormFragmentViewModel_Factory {
  /**
   * Providers are stored but not read here; nothing is fetched until get runs, so building this
   * factory creates no dependencies.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  /**
   * Despite the name, this provider supplies the FiltersTracker that is passed last to the view
   * model.
   */
  private final Provider<FiltersTracker> trackerProvider;

  /**
   * The parameter order skips the two caller values, because they are not fields; create mirrors
   * this order.
   */
  public BrokerageFilterFormFragmentViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<FiltersTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * All seven providers are read on every call, so each call yields a new view model, and
   * dependencies are shared only as far as their own bindings are scoped. The caller's two values
   * are placed third and fourth in the constructor call, between homeSearchUseCase and
   * stringResolver. Neither value is checked here, so a null is passed straight through.
   */
  public BrokerageFilterFormFragmentViewModel get(
      BrokerageSearchParameters brokerageSearchParameters, String defaultResultCount) {
    return newInstance(statsDUseCaseProvider.get(), homeSearchUseCaseProvider.get(), brokerageSearchParameters, defaultResultCount, stringResolverProvider.get(), homeSearchRequestManagerProvider.get(), searchParamsUseCaseProvider.get(), savedSearchUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Returns a new factory on each call and does not cache it; the Impl's create wraps whichever
   * instance it receives.
   */
  public static BrokerageFilterFormFragmentViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<FiltersTracker> trackerProvider) {
    return new BrokerageFilterFormFragmentViewModel_Factory(statsDUseCaseProvider, homeSearchUseCaseProvider, stringResolverProvider, homeSearchRequestManagerProvider, searchParamsUseCaseProvider, savedSearchUseCaseProvider, trackerProvider);
  }

  /**
   * Every parameter has a distinct type, and defaultResultCount is the only String, so a reordered
   * call fails to compile. Keep this list aligned with the view model constructor.
   */
  public static BrokerageFilterFormFragmentViewModel newInstance(StatsDUseCase statsDUseCase,
      HomeSearchUseCase homeSearchUseCase, BrokerageSearchParameters brokerageSearchParameters,
      String defaultResultCount, StringResolver stringResolver,
      HomeSearchRequestManager homeSearchRequestManager, SearchParamsUseCase searchParamsUseCase,
      SavedSearchUseCase savedSearchUseCase, FiltersTracker tracker) {
    // For example, get(params, "20") arrives here with params third and "20" fourth, while the
    // seven provided values fill the other slots.
    return new BrokerageFilterFormFragmentViewModel(statsDUseCase, homeSearchUseCase, brokerageSearchParameters, defaultResultCount, stringResolver, homeSearchRequestManager, searchParamsUseCase, savedSearchUseCase, tracker);
  }
}
