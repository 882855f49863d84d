/*
 * Builds DisambiguationRegionDialogViewModel instances for dependency injection from seven
 * providers held in final fields. The constructor and create only store the providers, and nothing
 * is resolved until get runs. Each get call asks every provider for a value, in
 * constructor-argument order, and passes the results to newInstance, which calls the view model
 * constructor. Callers that already hold the seven dependencies can call newInstance directly and
 * skip the providers.
 */
package com.garraro.android.feature.solr.disambiguation;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyEventManager;
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyUseCase;
import com.garraro.android.feature.solr.SolrLegacyUtility;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisambiguationRegionDialogViewModel_Factory implements Factory<DisambiguationRegionDialogViewModel> {
  /**
   * Supplies the saved state handle. Like every provider field here, it is set once by the
   * constructor and never reassigned.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SolrAutoCompleteLegacyEventManager> solrAutoCompleteEventManagerProvider;

  private final Provider<SolrAutoCompleteLegacyUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<SolrLegacyUtility> solrUtilityProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<AutocompleteLegacyHelper> autoCompleteHelperProvider;

  /**
   * Last of the seven providers, matching the last view model constructor argument.
   */
  private final Provider<HomeSearchActivityTracker> trackerProvider;

  /**
   * Only stores the providers without calling them, so building the factory never triggers
   * creation of any dependency.
   */
  public DisambiguationRegionDialogViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SolrAutoCompleteLegacyEventManager> solrAutoCompleteEventManagerProvider,
      Provider<SolrAutoCompleteLegacyUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrLegacyUtility> solrUtilityProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<AutocompleteLegacyHelper> autoCompleteHelperProvider,
      Provider<HomeSearchActivityTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.solrAutoCompleteEventManagerProvider = solrAutoCompleteEventManagerProvider;
    this.solrAutoCompleteUseCaseProvider = solrAutoCompleteUseCaseProvider;
    this.solrUtilityProvider = solrUtilityProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.autoCompleteHelperProvider = autoCompleteHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Resolves all seven providers on every call, so each call builds a new view model. Whether the
   * dependencies themselves are shared between calls depends on how each provider is bound.
   */
  @Override
  public DisambiguationRegionDialogViewModel get() {
    return newInstance(savedStateHandleProvider.get(), solrAutoCompleteEventManagerProvider.get(), solrAutoCompleteUseCaseProvider.get(), solrUtilityProvider.get(), homeSearchUseCaseProvider.get(), autoCompleteHelperProvider.get(), trackerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static DisambiguationRegionDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SolrAutoCompleteLegacyEventManager> solrAutoCompleteEventManagerProvider,
      Provider<SolrAutoCompleteLegacyUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrLegacyUtility> solrUtilityProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<AutocompleteLegacyHelper> autoCompleteHelperProvider,
      Provider<HomeSearchActivityTracker> trackerProvider) {
    return new DisambiguationRegionDialogViewModel_Factory(savedStateHandleProvider, solrAutoCompleteEventManagerProvider, solrAutoCompleteUseCaseProvider, solrUtilityProvider, homeSearchUseCaseProvider, autoCompleteHelperProvider, trackerProvider);
  }

  /**
   * Takes resolved dependencies instead of providers and forwards them, unchanged and in the same
   * order, to the view model constructor.
   */
  public static DisambiguationRegionDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      SolrAutoCompleteLegacyEventManager solrAutoCompleteEventManager,
      SolrAutoCompleteLegacyUseCase solrAutoCompleteUseCase, SolrLegacyUtility solrUtility, HomeSearchUseCase homeSearchUseCase,
      AutocompleteLegacyHelper autoCompleteHelper, HomeSearchActivityTracker tracker) {
    return new DisambiguationRegionDialogViewModel(savedStateHandle, solrAutoCompleteEventManager, solrAutoCompleteUseCase, solrUtility, homeSearchUseCase, autoCompleteHelper, tracker);
  }
}
