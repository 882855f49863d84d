/*
 * Assembles a SearchFiltersIntentExecutor from eighteen collaborators, among them the state holder
 * that the view model also receives. The factory keeps one provider per collaborator and calls
 * none of them until get() runs. get() resolves all of them in constructor order and hands the
 * results to newInstance(). create() and the constructor only store providers. newInstance() is
 * the one place here that calls the executor's constructor, and it needs no providers at all.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel;

import com.garraro.android.core.feature.filters.FiltersTracker;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.logic.CreateNewQuery;
import com.garraro.android.feature.search.data.logic.DeleteQueryByIsTempUseCase;
import com.garraro.android.feature.search.data.logic.DeleteQueryBySearchTypeAndIsTempUseCase;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.data.logic.GetDefaultSearchParams;
import com.garraro.android.feature.search.data.logic.MigrateByIsTempUseCase;
import com.garraro.android.feature.search.data.logic.SetEssentialSearchParamsUseCase;
import com.garraro.android.feature.search.data.logic.SetSearchParamForActiveQuery;
import com.garraro.android.feature.search.data.logic.searchType.ChangeCurrentSearchTypeUseCase;
import com.garraro.android.feature.search.data.logic.searchType.GetSearchTypeUseCase;
import com.garraro.android.feature.search.data.map.filters.logic.CloseFiltersDialog;
import com.garraro.android.feature.search.ui.filters.screen.logic.GetRangeMenuValues;
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources;
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeResultsTotalCount;
import com.garraro.android.feature.search.ui.map.savedSearch.logic.SaveSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchFiltersIntentExecutor_Factory implements Factory<SearchFiltersIntentExecutor> {
  /**
   * SearchFiltersViewModel_Factory takes a state holder through its own provider, so the executor
   * and the view model share one holder only if both providers hand back the same object.
   */
  private final Provider<SearchFiltersStateHolder> stateHolderProvider;

  private final Provider<CreateNewQuery> createNewQueryProvider;

  private final Provider<SetSearchParamForActiveQuery> setSearchParamForActiveQueryProvider;

  private final Provider<GetDefaultSearchParams> getDefaultSearchParamsProvider;

  private final Provider<GetSearchTypeUseCase> getSearchTypeUseCaseProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryProvider;

  private final Provider<DeleteQueryByIsTempUseCase> deleteQueryByIsTempProvider;

  private final Provider<DeleteQueryBySearchTypeAndIsTempUseCase> deleteQueryBySearchTypeAndIsTempProvider;

  private final Provider<MigrateByIsTempUseCase> migrateByIsTempUseCaseProvider;

  private final Provider<SaveSearchUseCase> saveSearchProvider;

  /**
   * CloseFiltersDialog is also a collaborator of SearchFiltersViewModel, which gets it through a
   * separate provider.
   */
  private final Provider<CloseFiltersDialog> closeFiltersDialogProvider;

  /**
   * GetRangeMenuValues is also injected into SearchFiltersStateTranslator through that factory's
   * own provider.
   */
  private final Provider<GetRangeMenuValues> getRangeMenuValuesProvider;

  private final Provider<SetEssentialSearchParamsUseCase> setEssentialSearchParamsUseCaseProvider;

  private final Provider<GetHomeResultsTotalCount> getHomeResultsTotalCountProvider;

  /**
   * When this provider is backed by SearchFiltersResources_Factory, every resolution yields a new
   * resources object.
   */
  private final Provider<SearchFiltersResources> resourcesProvider;

  /**
   * The tracker and the Bouncer below are also inputs of SearchFiltersViewModel, each fetched
   * there from its own provider.
   */
  private final Provider<FiltersTracker> trackerProvider;

  private final Provider<ChangeCurrentSearchTypeUseCase> changeCurrentSearchTypeProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the providers. A provider that throws surfaces when an executor is built in get(),
   * not when the factory is made.
   */
  public SearchFiltersIntentExecutor_Factory(
      Provider<SearchFiltersStateHolder> stateHolderProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<SetSearchParamForActiveQuery> setSearchParamForActiveQueryProvider,
      Provider<GetDefaultSearchParams> getDefaultSearchParamsProvider,
      Provider<GetSearchTypeUseCase> getSearchTypeUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider,
      Provider<DeleteQueryByIsTempUseCase> deleteQueryByIsTempProvider,
      Provider<DeleteQueryBySearchTypeAndIsTempUseCase> deleteQueryBySearchTypeAndIsTempProvider,
      Provider<MigrateByIsTempUseCase> migrateByIsTempUseCaseProvider,
      Provider<SaveSearchUseCase> saveSearchProvider,
      Provider<CloseFiltersDialog> closeFiltersDialogProvider,
      Provider<GetRangeMenuValues> getRangeMenuValuesProvider,
      Provider<SetEssentialSearchParamsUseCase> setEssentialSearchParamsUseCaseProvider,
      Provider<GetHomeResultsTotalCount> getHomeResultsTotalCountProvider,
      Provider<SearchFiltersResources> resourcesProvider, Provider<FiltersTracker> trackerProvider,
      Provider<ChangeCurrentSearchTypeUseCase> changeCurrentSearchTypeProvider,
      Provider<Bouncer> bouncerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.createNewQueryProvider = createNewQueryProvider;
    this.setSearchParamForActiveQueryProvider = setSearchParamForActiveQueryProvider;
    this.getDefaultSearchParamsProvider = getDefaultSearchParamsProvider;
    this.getSearchTypeUseCaseProvider = getSearchTypeUseCaseProvider;
    this.getCurrentQueryProvider = getCurrentQueryProvider;
    this.deleteQueryByIsTempProvider = deleteQueryByIsTempProvider;
    this.deleteQueryBySearchTypeAndIsTempProvider = deleteQueryBySearchTypeAndIsTempProvider;
    this.migrateByIsTempUseCaseProvider = migrateByIsTempUseCaseProvider;
    this.saveSearchProvider = saveSearchProvider;
    this.closeFiltersDialogProvider = closeFiltersDialogProvider;
    this.getRangeMenuValuesProvider = getRangeMenuValuesProvider;
    this.setEssentialSearchParamsUseCaseProvider = setEssentialSearchParamsUseCaseProvider;
    this.getHomeResultsTotalCountProvider = getHomeResultsTotalCountProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.changeCurrentSearchTypeProvider = changeCurrentSearchTypeProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Resolves all eighteen providers afresh on every call, left to right, and builds a new executor
   * each time. For example, two calls give two executors, which share a collaborator only when its
   * provider returns the same object twice. Every parameter type differs, so passing a value in
   * the wrong position fails to compile rather than wiring the wrong collaborator.
   */
  @Override
  public SearchFiltersIntentExecutor get() {
    return newInstance(stateHolderProvider.get(), createNewQueryProvider.get(), setSearchParamForActiveQueryProvider.get(), getDefaultSearchParamsProvider.get(), getSearchTypeUseCaseProvider.get(), getCurrentQueryProvider.get(), deleteQueryByIsTempProvider.get(), deleteQueryBySearchTypeAndIsTempProvider.get(), migrateByIsTempUseCaseProvider.get(), saveSearchProvider.get(), closeFiltersDialogProvider.get(), getRangeMenuValuesProvider.get(), setEssentialSearchParamsUseCaseProvider.get(), getHomeResultsTotalCountProvider.get(), resourcesProvider.get(), trackerProvider.get(), changeCurrentSearchTypeProvider.get(), bouncerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It returns a new factory on every call and caches
   * nothing, so two create() calls with the same providers still give two independent factories.
   */
  public static SearchFiltersIntentExecutor_Factory create(
      Provider<SearchFiltersStateHolder> stateHolderProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<SetSearchParamForActiveQuery> setSearchParamForActiveQueryProvider,
      Provider<GetDefaultSearchParams> getDefaultSearchParamsProvider,
      Provider<GetSearchTypeUseCase> getSearchTypeUseCaseProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider,
      Provider<DeleteQueryByIsTempUseCase> deleteQueryByIsTempProvider,
      Provider<DeleteQueryBySearchTypeAndIsTempUseCase> deleteQueryBySearchTypeAndIsTempProvider,
      Provider<MigrateByIsTempUseCase> migrateByIsTempUseCaseProvider,
      Provider<SaveSearchUseCase> saveSearchProvider,
      Provider<CloseFiltersDialog> closeFiltersDialogProvider,
      Provider<GetRangeMenuValues> getRangeMenuValuesProvider,
      Provider<SetEssentialSearchParamsUseCase> setEssentialSearchParamsUseCaseProvider,
      Provider<GetHomeResultsTotalCount> getHomeResultsTotalCountProvider,
      Provider<SearchFiltersResources> resourcesProvider, Provider<FiltersTracker> trackerProvider,
      Provider<ChangeCurrentSearchTypeUseCase> changeCurrentSearchTypeProvider,
      Provider<Bouncer> bouncerProvider) {
    return new SearchFiltersIntentExecutor_Factory(stateHolderProvider, createNewQueryProvider, setSearchParamForActiveQueryProvider, getDefaultSearchParamsProvider, getSearchTypeUseCaseProvider, getCurrentQueryProvider , deleteQueryByIsTempProvider, deleteQueryBySearchTypeAndIsTempProvider, migrateByIsTempUseCaseProvider, saveSearchProvider, closeFiltersDialogProvider, getRangeMenuValuesProvider, setEssentialSearchParamsUseCaseProvider, getHomeResultsTotalCountProvider, resourcesProvider, trackerProvider, changeCurrentSearchTypeProvider, bouncerProvider);
  }

  /**
   * Constructs the executor from collaborators that are already resolved, bypassing providers.
   * get() funnels through here so construction lives in one place, and any caller holding
   * ready-made objects can use it by passing them in the same order.
   */
  public static SearchFiltersIntentExecutor newInstance(SearchFiltersStateHolder stateHolder,
      CreateNewQuery createNewQuery,
      SetSearchParamForActiveQuery setSearchParamForActiveQuery,
      GetDefaultSearchParams getDefaultSearchParams, GetSearchTypeUseCase getSearchTypeUseCase,
      GetCurrentQueryUseCase getCurrentQuery,
      DeleteQueryByIsTempUseCase deleteQueryByIsTemp,
      DeleteQueryBySearchTypeAndIsTempUseCase deleteQueryBySearchTypeAndIsTemp,
      MigrateByIsTempUseCase migrateByIsTempUseCase, SaveSearchUseCase saveSearch,
      CloseFiltersDialog closeFiltersDialog, GetRangeMenuValues getRangeMenuValues,
      SetEssentialSearchParamsUseCase setEssentialSearchParamsUseCase,
      GetHomeResultsTotalCount getHomeResultsTotalCount, SearchFiltersResources resources,
      FiltersTracker tracker, ChangeCurrentSearchTypeUseCase changeCurrentSearchType,
      Bouncer bouncer) {
    return new SearchFiltersIntentExecutor(stateHolder, createNewQuery, setSearchParamForActiveQuery, getDefaultSearchParams, getSearchTypeUseCase, getCurrentQuery, deleteQueryByIsTemp, deleteQueryBySearchTypeAndIsTemp, migrateByIsTempUseCase, saveSearch, closeFiltersDialog, getRangeMenuValues, setEssentialSearchParamsUseCase, getHomeResultsTotalCount, resources, tracker, changeCurrentSearchType, bouncer);
  }
}
