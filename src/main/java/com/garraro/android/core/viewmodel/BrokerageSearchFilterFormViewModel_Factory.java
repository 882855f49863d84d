/*
 * Builds BrokerageSearchFilterFormViewModel instances from twelve injected dependencies plus one
 * caller-supplied BrokerageSearchParameters. The constructor and create only store the providers,
 * and nothing is resolved until get runs. get reads each provider once and passes the results,
 * with the parameters, to newInstance, which calls the view model constructor directly. Unlike
 * BrokerageFilterFormFragmentViewModel_Factory, the caller's value goes last in the argument list,
 * after AppState.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.HomeFacingDirectionUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParamUseCase;
import com.garraro.android.core.modules.searchData.GetSearchFilterFlyoutState;
import com.garraro.android.core.modules.searchData.UpdateSearchFilterFlyoutState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.MortgageCalculatorUtil;
import com.garraro.android.core.util.StringResolver;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Provider;

public final class BrokerageSearchFilterFormViewModel_Factory {
  /**
   * The providers are stored in the same order as the view model's constructor parameters, which
   * is also the order get reads them. Keeping these lists aligned is what lets newInstance pass
   * arguments purely by position.
   */
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<HomeFacingDirectionUseCase> homeFacingDirectionUseCaseProvider;

  private final Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider;

  private final Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider;

  private final Provider<GetSearchFilterFlyoutState> getSearchFilterFlyoutStateProvider;

  private final Provider<UpdateSearchFilterFlyoutState> updateSearchFilterFlyoutStateProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Bouncer and StringResolver are also injected by other factories in this package. Each factory
   * reads its own provider, so any sharing between view models comes from the binding, not from
   * here.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  /**
   * AppState is the last injected dependency, placed just before the caller-supplied parameters in
   * both get and newInstance.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * Takes twelve providers. None may be null, because get dereferences each one without a check
   * and would throw a NullPointerException.
   */
  public BrokerageSearchFilterFormViewModel_Factory(
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<HomeFacingDirectionUseCase> homeFacingDirectionUseCaseProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<GetSearchFilterFlyoutState> getSearchFilterFlyoutStateProvider,
      Provider<UpdateSearchFilterFlyoutState> updateSearchFilterFlyoutStateProvider,
      Provider<StringResolver> stringResolverProvider, Provider<Bouncer> bouncerProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<AppState> appStateProvider) {
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.homeFacingDirectionUseCaseProvider = homeFacingDirectionUseCaseProvider;
    this.searchQueryParamUseCaseProvider = searchQueryParamUseCaseProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.getSearchFilterFlyoutStateProvider = getSearchFilterFlyoutStateProvider;
    this.updateSearchFilterFlyoutStateProvider = updateSearchFilterFlyoutStateProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.bouncerProvider = bouncerProvider;
    this.mortgageCalculatorUtilProvider = mortgageCalculatorUtilProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Resolves all twelve dependencies in one expression on every call. A provider that throws
   * aborts the build before the view model constructor runs, so no partial instance is created.
   */
  public BrokerageSearchFilterFormViewModel get(BrokerageSearchParameters parameters) {
    return newInstance(homeSearchUseCaseProvider.get(), homeFacingDirectionUseCaseProvider.get(), searchQueryParamUseCaseProvider.get(), homeSearchRequestManagerProvider.get(), getSearchFilterFlyoutStateProvider.get(), updateSearchFilterFlyoutStateProvider.get(), stringResolverProvider.get(), bouncerProvider.get(), mortgageCalculatorUtilProvider.get(), displayUtilProvider.get(), searchParamsUseCaseProvider.get(), appStateProvider.get(), parameters);
  }

  /**
   * Static entry point equivalent to the constructor. It adds no caching, so each call yields a
   * separate factory holding the given providers.
   */
  public static BrokerageSearchFilterFormViewModel_Factory create(
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<HomeFacingDirectionUseCase> homeFacingDirectionUseCaseProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<GetSearchFilterFlyoutState> getSearchFilterFlyoutStateProvider,
      Provider<UpdateSearchFilterFlyoutState> updateSearchFilterFlyoutStateProvider,
      Provider<StringResolver> stringResolverProvider, Provider<Bouncer> bouncerProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<AppState> appStateProvider) {
    return new BrokerageSearchFilterFormViewModel_Factory(homeSearchUseCaseProvider, homeFacingDirectionUseCaseProvider, searchQueryParamUseCaseProvider, homeSearchRequestManagerProvider, getSearchFilterFlyoutStateProvider, updateSearchFilterFlyoutStateProvider, stringResolverProvider, bouncerProvider, mortgageCalculatorUtilProvider, displayUtilProvider, searchParamsUseCaseProvider, appStateProvider);
  }

  /**
   * Builds the view model from already-resolved values without touching any provider.
   * brokerageSearchParameters is the last of thirteen positional arguments, matching the
   * constructor.
   */
  public static BrokerageSearchFilterFormViewModel newInstance(
      HomeSearchUseCase homeSearchUseCase, HomeFacingDirectionUseCase homeFacingDirectionUseCase,
      SearchQueryParamUseCase searchQueryParamUseCase,
      HomeSearchLegacyRequestManager homeSearchRequestManager,
      GetSearchFilterFlyoutState getSearchFilterFlyoutState,
      UpdateSearchFilterFlyoutState updateSearchFilterFlyoutState, StringResolver stringResolver,
      Bouncer bouncer, MortgageCalculatorUtil mortgageCalculatorUtil, DisplayUtil displayUtil,
      SearchParamsUseCase searchParamsUseCase, AppState appState,
      BrokerageSearchParameters brokerageSearchParameters) {
    return new BrokerageSearchFilterFormViewModel(homeSearchUseCase, homeFacingDirectionUseCase, searchQueryParamUseCase, homeSearchRequestManager, getSearchFilterFlyoutState, updateSearchFilterFlyoutState, stringResolver, bouncer, mortgageCalculatorUtil, displayUtil, searchParamsUseCase, appState, brokerageSearchParameters);
  }
}
