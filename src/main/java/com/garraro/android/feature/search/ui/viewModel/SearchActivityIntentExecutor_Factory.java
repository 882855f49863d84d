/*
 * Builds SearchActivityIntentExecutor objects for Dagger from sixteen dependencies, each kept as
 * its own Provider. The constructor and create only store the providers, and nothing is resolved
 * at that point. get pulls one value from every provider in the order of the executor's
 * constructor parameters and hands them to newInstance, which calls that constructor directly.
 * Callers that already hold the dependencies can skip the providers and call newInstance
 * themselves.
 */
package com.garraro.android.feature.search.ui.viewModel;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.modules.searchData.CreateNewQueryUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.logic.DeleteCurrentQueryUseCase;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryIsUnsafeUseCase;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.data.logic.GetDefaultBrokerageParams;
import com.garraro.android.feature.search.data.logic.SetActiveSearch;
import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress;
import com.garraro.android.feature.search.data.logic.SetSearchParamForActiveQuery;
import com.garraro.android.feature.search.data.map.map.logic.FitCameraToSearchPoly;
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter;
import com.garraro.android.feature.search.ui.activity.logic.ActivateSolrResult;
import com.garraro.android.feature.search.ui.activity.logic.HandleDeeplink;
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.SetUserSearch;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchActivityIntentExecutor_Factory implements Factory<SearchActivityIntentExecutor> {
  /**
   * Each field keeps a Provider rather than a value, so the lifetime of each dependency is set by
   * its binding. Under Dagger's rules an unscoped binding gives a new object on every get, and a
   * scoped one gives the same object each time.
   */
  private final Provider<SetActiveSearch> setActiveSearchProvider;

  private final Provider<CreateNewQueryUseCase> createNewQueryProvider;

  private final Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider;

  private final Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider;

  private final Provider<SetUserSearch> setUserSearchProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<FitCameraToSearchPoly> fitCameraToSearchPolyProvider;

  private final Provider<SearchActivityTracker> trackerProvider;

  private final Provider<HandleDeeplink> handleDeeplinkProvider;

  private final Provider<ActivateSolrResult> activateSolrResultProvider;

  private final Provider<GetCurrentQueryIsUnsafeUseCase> currentQueryIsUnsafeProvider;

  private final Provider<DeleteCurrentQueryUseCase> deleteCurrentQueryProvider;

  private final Provider<SetSearchParamForActiveQuery> setSearchParamForActiveQueryProvider;

  /**
   * This provider is typed SearchEventEmitter from the activity package, not the
   * SearchActivityEventEmitter produced by the factory in this package. Which object it yields
   * depends on how the component binds that type.
   */
  private final Provider<SearchEventEmitter> eventEmitterProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the sixteen providers and calls none of them, so building the factory creates no
   * dependencies and does no work beyond the field assignments.
   */
  public SearchActivityIntentExecutor_Factory(Provider<SetActiveSearch> setActiveSearchProvider,
      Provider<CreateNewQueryUseCase> createNewQueryProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<SetUserSearch> setUserSearchProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<FitCameraToSearchPoly> fitCameraToSearchPolyProvider,
      Provider<SearchActivityTracker> trackerProvider,
      Provider<HandleDeeplink> handleDeeplinkProvider,
      Provider<ActivateSolrResult> activateSolrResultProvider,
      Provider<GetCurrentQueryIsUnsafeUseCase> currentQueryIsUnsafeProvider,
      Provider<DeleteCurrentQueryUseCase> deleteCurrentQueryProvider,
      Provider<SetSearchParamForActiveQuery> setSearchParamForActiveQueryProvider,
      Provider<SearchEventEmitter> eventEmitterProvider, Provider<Bouncer> bouncerProvider) {
    this.setActiveSearchProvider = setActiveSearchProvider;
    this.createNewQueryProvider = createNewQueryProvider;
    this.getDefaultBrokerageParamsProvider = getDefaultBrokerageParamsProvider;
    this.setQueryKeyVisiblyInProgressProvider = setQueryKeyVisiblyInProgressProvider;
    this.setUserSearchProvider = setUserSearchProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.fitCameraToSearchPolyProvider = fitCameraToSearchPolyProvider;
    this.trackerProvider = trackerProvider;
    this.handleDeeplinkProvider = handleDeeplinkProvider;
    this.activateSolrResultProvider = activateSolrResultProvider;
    this.currentQueryIsUnsafeProvider = currentQueryIsUnsafeProvider;
    this.deleteCurrentQueryProvider = deleteCurrentQueryProvider;
    this.setSearchParamForActiveQueryProvider = setSearchParamForActiveQueryProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SearchActivityIntentExecutor get() {
    // Resolves every provider once per call, left to right, then builds the executor from the
    // results. Two executors from the same factory therefore share a dependency only when that
    // dependency's binding is scoped.
    return newInstance(setActiveSearchProvider.get(), createNewQueryProvider.get(), getDefaultBrokerageParamsProvider.get(), setQueryKeyVisiblyInProgressProvider.get(), setUserSearchProvider.get(), redfinDispatchersProvider.get(), getCurrentQueryUseCaseProvider.get(), fitCameraToSearchPolyProvider.get(), trackerProvider.get(), handleDeeplinkProvider.get(), activateSolrResultProvider.get(), currentQueryIsUnsafeProvider.get(), deleteCurrentQueryProvider.get(), setSearchParamForActiveQueryProvider.get(), eventEmitterProvider.get(), bouncerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-argument factories in this package that
   * share one instance, because each factory must hold the providers it is given.
   */
  public static SearchActivityIntentExecutor_Factory create(
      Provider<SetActiveSearch> setActiveSearchProvider,
      Provider<CreateNewQueryUseCase> createNewQueryProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<SetUserSearch> setUserSearchProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<FitCameraToSearchPoly> fitCameraToSearchPolyProvider,
      Provider<SearchActivityTracker> trackerProvider,
      Provider<HandleDeeplink> handleDeeplinkProvider,
      Provider<ActivateSolrResult> activateSolrResultProvider,
      Provider<GetCurrentQueryIsUnsafeUseCase> currentQueryIsUnsafeProvider,
      Provider<DeleteCurrentQueryUseCase> deleteCurrentQueryProvider,
      Provider<SetSearchParamForActiveQuery> setSearchParamForActiveQueryProvider,
      Provider<SearchEventEmitter> eventEmitterProvider, Provider<Bouncer> bouncerProvider) {
    return new SearchActivityIntentExecutor_Factory(setActiveSearchProvider, createNewQueryProvider, getDefaultBrokerageParamsProvider, setQueryKeyVisiblyInProgressProvider, setUserSearchProvider, redfinDispatchersProvider, getCurrentQueryUseCaseProvider, fitCameraToSearchPolyProvider, trackerProvider, handleDeeplinkProvider, activateSolrResultProvider, currentQueryIsUnsafeProvider, deleteCurrentQueryProvider, setSearchParamForActiveQueryProvider, eventEmitterProvider, bouncerProvider);
  }

  /**
   * Passes its arguments straight to the executor constructor in the same order. All sixteen
   * parameter types differ, so reordering arguments by mistake fails to compile instead of
   * silently swapping dependencies.
   */
  public static SearchActivityIntentExecutor newInstance(SetActiveSearch setActiveSearch,
      CreateNewQueryUseCase createNewQuery,
      GetDefaultBrokerageParams getDefaultBrokerageParams,
      SetQueryKeyVisiblyInProgress setQueryKeyVisiblyInProgress, SetUserSearch setUserSearch,
      RedfinDispatchers redfinDispatchers, GetCurrentQueryUseCase getCurrentQueryUseCase,
      FitCameraToSearchPoly fitCameraToSearchPoly, SearchActivityTracker tracker,
      HandleDeeplink handleDeeplink, ActivateSolrResult activateSolrResult,
      GetCurrentQueryIsUnsafeUseCase currentQueryIsUnsafe,
      DeleteCurrentQueryUseCase deleteCurrentQuery,
      SetSearchParamForActiveQuery setSearchParamForActiveQuery, SearchEventEmitter eventEmitter,
      Bouncer bouncer) {
    // Any change to the executor constructor's parameter list has to be mirrored here, in the
    // fields, in the constructor, in get and in create, or this class stops compiling.
    return new SearchActivityIntentExecutor(setActiveSearch, createNewQuery, getDefaultBrokerageParams, setQueryKeyVisiblyInProgress, setUserSearch, redfinDispatchers, getCurrentQueryUseCase, fitCameraToSearchPoly, tracker, handleDeeplink, activateSolrResult, currentQueryIsUnsafe, deleteCurrentQuery, setSearchParamForActiveQuery, eventEmitter, bouncer);
  }
}
