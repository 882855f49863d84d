/*
 * Builds ActivateSolrResult objects for Dagger from twelve dependency providers. The constructor
 * or create stores the providers. Each get() resolves all twelve in field order and passes them to
 * newInstance, which always calls new, so every get() yields a distinct ActivateSolrResult. One
 * dependency is an ActivateSolrRegionSearch, the type built by ActivateSolrRegionSearch_Factory.
 * Resolving it can therefore build a second object graph that also needs the
 * SolrAutoCompleteUseCase, SetQueryKeyVisiblyInProgress and SearchActivityEventEmitter types
 * listed here. Whether both graphs get the same instances of those depends on how each provider is
 * bound.
 */
package com.garraro.android.feature.search.ui.activity.logic;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.model.searchparams.SearchParameterFactory;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress;
import com.garraro.android.feature.search.data.logic.searchType.GetSearchTypeUseCase;
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter;
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter;
import com.garraro.android.feature.solr.data.logic.SolrAutoCompleteUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivateSolrResult_Factory implements Factory<ActivateSolrResult> {
  private final Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider;

  private final Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<SearchParameterFactory> searchParameterFactoryProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  private final Provider<GetSearchTypeUseCase> getSearchTypeUseCaseProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  /**
   * Supplies the ActivateSolrRegionSearch that the result object receives. Since the value is
   * pulled from a provider, each get() may trigger a full build of that object and its own six
   * dependencies.
   */
  private final Provider<ActivateSolrRegionSearch> activateSolrRegionSearchProvider;

  /**
   * SearchEventEmitter is a separate type from SearchActivityEventEmitter, imported from a
   * different package, so the two slots cannot be filled by each other.
   */
  private final Provider<SearchEventEmitter> searchEventEmitterProvider;

  /**
   * Keeps the providers unresolved, so no dependency is built until get() runs. A null provider
   * passes here unnoticed and fails with a NullPointerException inside get().
   */
  public ActivateSolrResult_Factory(
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<GetSearchTypeUseCase> getSearchTypeUseCaseProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<ActivateSolrRegionSearch> activateSolrRegionSearchProvider,
      Provider<SearchEventEmitter> searchEventEmitterProvider) {
    this.solrAutoCompleteUseCaseProvider = solrAutoCompleteUseCaseProvider;
    this.setQueryKeyVisiblyInProgressProvider = setQueryKeyVisiblyInProgressProvider;
    this.searchActivityEventEmitterProvider = searchActivityEventEmitterProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.searchParameterFactoryProvider = searchParameterFactoryProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
    this.getSearchTypeUseCaseProvider = getSearchTypeUseCaseProvider;
    this.mapUtilityProvider = mapUtilityProvider;
    this.activateSolrRegionSearchProvider = activateSolrRegionSearchProvider;
    this.searchEventEmitterProvider = searchEventEmitterProvider;
  }

  @Override
  public ActivateSolrResult get() {
    // Resolves every provider eagerly before construction. A provider that throws stops the build,
    // and the providers after it in this argument list are never asked. Argument order follows the
    // ActivateSolrResult constructor one for one.
    return newInstance(solrAutoCompleteUseCaseProvider.get(), setQueryKeyVisiblyInProgressProvider.get(), searchActivityEventEmitterProvider.get(), redfinUrlUseCaseProvider.get(), searchParameterFactoryProvider.get(), rentalSavedSearchUseCaseProvider.get(), homeUseCaseProvider.get(), insertCurrentQueryUseCaseProvider.get(), getSearchTypeUseCaseProvider.get(), mapUtilityProvider.get(), activateSolrRegionSearchProvider.get(), searchEventEmitterProvider.get());
  }

  /**
   * Static equivalent of the constructor. The twelve provider types are all distinct, so passing
   * them in the wrong order is a compile error rather than a silent mismatch.
   */
  public static ActivateSolrResult_Factory create(
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<SearchParameterFactory> searchParameterFactoryProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<GetSearchTypeUseCase> getSearchTypeUseCaseProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<ActivateSolrRegionSearch> activateSolrRegionSearchProvider,
      Provider<SearchEventEmitter> searchEventEmitterProvider) {
    return new ActivateSolrResult_Factory(solrAutoCompleteUseCaseProvider, setQueryKeyVisiblyInProgressProvider, searchActivityEventEmitterProvider, redfinUrlUseCaseProvider, searchParameterFactoryProvider, rentalSavedSearchUseCaseProvider, homeUseCaseProvider, insertCurrentQueryUseCaseProvider, getSearchTypeUseCaseProvider, mapUtilityProvider, activateSolrRegionSearchProvider, searchEventEmitterProvider);
  }

  /**
   * Builds ActivateSolrResult straight from resolved dependencies, bypassing providers. This is
   * the single point that calls the constructor, for both get() and callers that hold concrete
   * objects.
   */
  public static ActivateSolrResult newInstance(
      SolrAutoCompleteUseCase solrAutoCompleteUseCase,
      SetQueryKeyVisiblyInProgress setQueryKeyVisiblyInProgress,
      SearchActivityEventEmitter searchActivityEventEmitter,
      RedfinUrlUseCase redfinUrlUseCase, SearchParameterFactory searchParameterFactory,
      RentalSavedSearchUseCase rentalSavedSearchUseCase, HomeUseCase homeUseCase,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase,
      GetSearchTypeUseCase getSearchTypeUseCase, MapUtility mapUtility,
      ActivateSolrRegionSearch activateSolrRegionSearch,
      SearchEventEmitter searchEventEmitter) {
    return new ActivateSolrResult(solrAutoCompleteUseCase, setQueryKeyVisiblyInProgress, searchActivityEventEmitter, redfinUrlUseCase, searchParameterFactory, rentalSavedSearchUseCase, homeUseCase, insertCurrentQueryUseCase, getSearchTypeUseCase, mapUtility, activateSolrRegionSearch, searchEventEmitter);
  }
}
