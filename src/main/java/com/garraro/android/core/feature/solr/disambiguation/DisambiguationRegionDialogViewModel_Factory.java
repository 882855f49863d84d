/*
 * Builds DisambiguationRegionDialogViewModel instances for Dagger. The constructor captures eight
 * providers, and each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. create is a static path to the same
 * factory, and newInstance lets a caller that already holds the dependencies build the view model
 * directly. The constructor, create, get and newInstance all take their arguments in the same
 * order, so adding or reordering a dependency means changing all four together.
 */
package com.garraro.android.core.feature.solr.disambiguation;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.analytics.search.AutocompleteHelper;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.core.feature.solr.SolrAutoCompleteEventManager;
import com.garraro.android.core.feature.solr.SolrAutoCompleteUseCase;
import com.garraro.android.core.feature.solr.SolrUtility;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisambiguationRegionDialogViewModel_Factory implements Factory<DisambiguationRegionDialogViewModel> {
  /**
   * Providers are kept rather than values so each get() resolves its dependencies again; whether a
   * call returns a shared or a new object depends on that provider's binding scope.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * The SavedStateHandle is read through its provider on each get() call, like the other
   * dependencies, rather than being fixed when the factory is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider;

  private final Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<SolrUtility> solrUtilityProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<AutocompleteHelper> autoCompleteHelperProvider;

  private final Provider<HomeSearchActivityTracker> trackerProvider;

  public DisambiguationRegionDialogViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrUtility> solrUtilityProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<AutocompleteHelper> autoCompleteHelperProvider,
      Provider<HomeSearchActivityTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.solrAutoCompleteEventManagerProvider = solrAutoCompleteEventManagerProvider;
    this.solrAutoCompleteUseCaseProvider = solrAutoCompleteUseCaseProvider;
    this.solrUtilityProvider = solrUtilityProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.autoCompleteHelperProvider = autoCompleteHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Calls every provider once per invocation, in constructor-parameter order. Because newInstance
   * always uses new, two get() calls give two distinct view model objects even when the providers
   * return the same dependencies.
   */
  @Override
  public DisambiguationRegionDialogViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), savedStateHandleProvider.get(), solrAutoCompleteEventManagerProvider.get(), solrAutoCompleteUseCaseProvider.get(), solrUtilityProvider.get(), homeSearchUseCaseProvider.get(), autoCompleteHelperProvider.get(), trackerProvider.get());
  }

  /**
   * Static equivalent of the constructor: it only stores the providers and calls none of them, so
   * no dependency is resolved until get() runs.
   */
  public static DisambiguationRegionDialogViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrUtility> solrUtilityProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<AutocompleteHelper> autoCompleteHelperProvider,
      Provider<HomeSearchActivityTracker> trackerProvider) {
    return new DisambiguationRegionDialogViewModel_Factory(statsDUseCaseProvider, savedStateHandleProvider, solrAutoCompleteEventManagerProvider, solrAutoCompleteUseCaseProvider, solrUtilityProvider, homeSearchUseCaseProvider, autoCompleteHelperProvider, trackerProvider);
  }

  /**
   * Bypasses the providers entirely and forwards the caller's ready-made dependencies, by
   * position, to the view model constructor.
   */
  public static DisambiguationRegionDialogViewModel newInstance(StatsDUseCase statsDUseCase,
      SavedStateHandle savedStateHandle, SolrAutoCompleteEventManager solrAutoCompleteEventManager,
      SolrAutoCompleteUseCase solrAutoCompleteUseCase, SolrUtility solrUtility,
      HomeSearchUseCase homeSearchUseCase, AutocompleteHelper autoCompleteHelper,
      HomeSearchActivityTracker tracker) {
    return new DisambiguationRegionDialogViewModel(statsDUseCase, savedStateHandle, solrAutoCompleteEventManager, solrAutoCompleteUseCase, solrUtility, homeSearchUseCase, autoCompleteHelper, tracker);
  }
}
