/*
 * Builds ActivateSolrRegionSearch objects for Dagger from six dependency providers. The
 * constructor or the static create method stores the providers. Each get() call then asks every
 * provider for a value in field order and hands the results to newInstance, which calls the
 * ActivateSolrRegionSearch constructor directly. Because newInstance always uses new, every get()
 * returns a fresh object. Whether the six dependencies are shared between objects depends on how
 * their own providers are bound.
 */
package com.garraro.android.feature.search.ui.activity.logic;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress;
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter;
import com.garraro.android.feature.solr.data.logic.SolrAutoCompleteUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivateSolrRegionSearch_Factory implements Factory<ActivateSolrRegionSearch> {
  private final Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider;

  private final Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<UpdateAndNotifyRegions> updateAndNotifyRegionsProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Stores the providers without calling them or checking for null, so a null provider only shows
   * up as a NullPointerException on the first get().
   */
  public ActivateSolrRegionSearch_Factory(
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<UpdateAndNotifyRegions> updateAndNotifyRegionsProvider,
      Provider<Bouncer> bouncerProvider) {
    this.solrAutoCompleteUseCaseProvider = solrAutoCompleteUseCaseProvider;
    this.setQueryKeyVisiblyInProgressProvider = setQueryKeyVisiblyInProgressProvider;
    this.searchActivityEventEmitterProvider = searchActivityEventEmitterProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.updateAndNotifyRegionsProvider = updateAndNotifyRegionsProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public ActivateSolrRegionSearch get() {
    // All six providers are resolved before the constructor runs, so if one throws, nothing is
    // built and the providers after it are not called. The UpdateAndNotifyRegions value is the
    // type that UpdateAndNotifyRegions_Factory in this package builds.
    return newInstance(solrAutoCompleteUseCaseProvider.get(), setQueryKeyVisiblyInProgressProvider.get(), searchActivityEventEmitterProvider.get(), getCurrentQueryUseCaseProvider.get(), updateAndNotifyRegionsProvider.get(), bouncerProvider.get());
  }

  /**
   * Equivalent to the constructor. Arguments bind by position, but all six types differ, so a
   * swapped pair would not compile.
   */
  public static ActivateSolrRegionSearch_Factory create(
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<UpdateAndNotifyRegions> updateAndNotifyRegionsProvider,
      Provider<Bouncer> bouncerProvider) {
    return new ActivateSolrRegionSearch_Factory(solrAutoCompleteUseCaseProvider, setQueryKeyVisiblyInProgressProvider, searchActivityEventEmitterProvider, getCurrentQueryUseCaseProvider, updateAndNotifyRegionsProvider, bouncerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding concrete objects, such as a
   * test, can build the object without any providers.
   */
  public static ActivateSolrRegionSearch newInstance(
      SolrAutoCompleteUseCase solrAutoCompleteUseCase,
      SetQueryKeyVisiblyInProgress setQueryKeyVisiblyInProgress,
      SearchActivityEventEmitter searchActivityEventEmitter,
      GetCurrentQueryUseCase getCurrentQueryUseCase,
      UpdateAndNotifyRegions updateAndNotifyRegions, Bouncer bouncer) {
    return new ActivateSolrRegionSearch(solrAutoCompleteUseCase, setQueryKeyVisiblyInProgress, searchActivityEventEmitter, getCurrentQueryUseCase, updateAndNotifyRegions, bouncer);
  }
}
