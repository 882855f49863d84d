/*
 * Builds BrokerageSearchFilterFormViewModel instances that need both container-supplied services
 * and a BrokerageSearchParameters value chosen at call time. The constructor, or create, stores
 * eleven javax.inject Providers. get(searchParameters) asks each provider for an instance and
 * hands all eleven, plus the caller's parameters, to newInstance, which calls the view model
 * constructor. Nothing is cached, so every get call yields a new view model. This class does not
 * implement dagger's Factory, because its get needs an argument.
 * BrokerageSearchFilterFormViewModel_Factory_Impl wraps it to expose that argument through the
 * view model's own Factory interface.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.HomeFacingDirectionUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParamUseCase;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.MortgageCalculatorUtil;
import com.garraro.android.util.StringResolver;

import javax.inject.Provider;

public final class BrokerageSearchFilterFormViewModel_Factory {
  /**
   * Providers are held instead of instances, so resolution waits until each get call. The binding
   * behind a provider decides whether it hands back a shared object or a fresh one.
   */
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  private final Provider<HomeFacingDirectionUseCase> homeFacingDirectionUseCaseProvider;

  private final Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies. The parameter order matches create and the field order.
   */
  public BrokerageSearchFilterFormViewModel_Factory(
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<HomeFacingDirectionUseCase> homeFacingDirectionUseCaseProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<StringResolver> stringResolverProvider, Provider<Bouncer> bouncerProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<AppState> appStateProvider) {
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
    this.homeFacingDirectionUseCaseProvider = homeFacingDirectionUseCaseProvider;
    this.searchQueryParamUseCaseProvider = searchQueryParamUseCaseProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.bouncerProvider = bouncerProvider;
    this.mortgageCalculatorUtilProvider = mortgageCalculatorUtilProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Resolves the providers in declaration order, then appends searchParameters as the twelfth
   * argument. Example: two calls with different parameter objects give two distinct view models.
   * Each receives whatever the providers return at that moment, and only the last argument is
   * certain to differ. searchParameters is passed through unchecked, so a null value reaches the
   * view model constructor as it is.
   */
  public BrokerageSearchFilterFormViewModel get(BrokerageSearchParameters searchParameters) {
    return newInstance(homeSearchUseCaseProvider.get(), directAccessUseCaseProvider.get(), homeFacingDirectionUseCaseProvider.get(), searchQueryParamUseCaseProvider.get(), homeSearchRequestManagerProvider.get(), stringResolverProvider.get(), bouncerProvider.get(), mortgageCalculatorUtilProvider.get(), displayUtilProvider.get(), searchParamsUseCaseProvider.get(), appStateProvider.get(), searchParameters);
  }

  /**
   * Static entry point equivalent to the constructor; it adds no validation or caching.
   */
  public static BrokerageSearchFilterFormViewModel_Factory create(
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<HomeFacingDirectionUseCase> homeFacingDirectionUseCaseProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<StringResolver> stringResolverProvider, Provider<Bouncer> bouncerProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<AppState> appStateProvider) {
    return new BrokerageSearchFilterFormViewModel_Factory(homeSearchUseCaseProvider, directAccessUseCaseProvider, homeFacingDirectionUseCaseProvider, searchQueryParamUseCaseProvider, homeSearchRequestManagerProvider, stringResolverProvider, bouncerProvider, mortgageCalculatorUtilProvider, displayUtilProvider, searchParamsUseCaseProvider, appStateProvider);
  }

  /**
   * Does the actual construction from already resolved objects, so callers holding concrete
   * instances can build a view model without providers. Argument order must follow the view model
   * constructor's parameter list.
   */
  public static BrokerageSearchFilterFormViewModel newInstance(HomeSearchUseCase homeSearchUseCase,
      DirectAccessUseCase directAccessUseCase,
      HomeFacingDirectionUseCase homeFacingDirectionUseCase,
      SearchQueryParamUseCase searchQueryParamUseCase,
      HomeSearchRequestManager homeSearchRequestManager, StringResolver stringResolver,
      Bouncer bouncer, MortgageCalculatorUtil mortgageCalculatorUtil, DisplayUtil displayUtil,
      SearchParamsUseCase searchParamsUseCase, AppState appState,
      BrokerageSearchParameters searchParameters) {
    return new BrokerageSearchFilterFormViewModel(homeSearchUseCase, directAccessUseCase, homeFacingDirectionUseCase, searchQueryParamUseCase, homeSearchRequestManager, stringResolver, bouncer, mortgageCalculatorUtil, displayUtil, searchParamsUseCase, appState, searchParameters);
  }
}
