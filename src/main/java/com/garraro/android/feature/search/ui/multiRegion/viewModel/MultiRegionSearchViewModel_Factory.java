/*
 * Builds MultiRegionSearchViewModel from seventeen dependencies. Among them are the coroutine
 * dispatchers, the string resources, the autocomplete use case and its event manager, the activity
 * tracker, debug settings, the display executor and state holder, the region and query use cases,
 * event emitters, the Application and ShowFeedbackForm. The constructor, create, get and
 * newInstance all take or pass these in one fixed order. create stores the providers without
 * resolving them. get resolves all seventeen, left to right, and hands the values to newInstance,
 * the only place the view model constructor is called, so each get returns a new view model.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel;

import android.app.Application;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.homeCard.logic.SetPresentedHomeCard;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter;
import com.garraro.android.feature.search.ui.map.logic.SetActiveSearchRegions;
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesEventEmitter;
import com.garraro.android.feature.search.ui.multiRegion.logic.ShowFeedbackForm;
import com.garraro.android.feature.search.ui.multiRegion.resources.MultiRegionSearchResources;
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayIntentExecutor;
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayStateHolder;
import com.garraro.android.feature.solr.data.logic.SolrAutoCompleteUseCase;
import com.garraro.android.feature.solr.data.manager.SolrAutoCompleteEventManager;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiRegionSearchViewModel_Factory implements Factory<MultiRegionSearchViewModel> {
  /**
   * There is one provider per constructor parameter, declared in the same order as the parameters
   * of newInstance. Keeping that order everywhere lets the long argument lists be checked against
   * each other line by line.
   */
  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  private final Provider<MultiRegionSearchResources> resourcesProvider;

  private final Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider;

  private final Provider<SearchActivityTracker> trackerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<SetPresentedHomeCard> setPresentedHomeCardProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Whether the view model shares its display executor and state holder with other consumers
   * depends on how those types are bound. This factory only asks the providers.
   */
  private final Provider<SearchDisplayIntentExecutor> displayExecutorProvider;

  private final Provider<SearchDisplayStateHolder> displayStateHolderProvider;

  private final Provider<MapPropertiesEventEmitter> mapPropertiesEventEmitterProvider;

  private final Provider<SetActiveSearchRegions> setActiveSearchRegionsProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<SearchEventEmitter> searchEventEmitterProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ShowFeedbackForm> showFeedbackFormProvider;

  /**
   * Assigns each provider to the field of the same name and resolves nothing. A null provider
   * would not fail here, only later when get calls it.
   */
  public MultiRegionSearchViewModel_Factory(
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<MultiRegionSearchResources> resourcesProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<SearchActivityTracker> trackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<SetPresentedHomeCard> setPresentedHomeCardProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider,
      Provider<SearchDisplayIntentExecutor> displayExecutorProvider,
      Provider<SearchDisplayStateHolder> displayStateHolderProvider,
      Provider<MapPropertiesEventEmitter> mapPropertiesEventEmitterProvider,
      Provider<SetActiveSearchRegions> setActiveSearchRegionsProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SearchEventEmitter> searchEventEmitterProvider,
      Provider<Application> applicationProvider,
      Provider<ShowFeedbackForm> showFeedbackFormProvider) {
    this.redfinDispatchersProvider = redfinDispatchersProvider;
    this.resourcesProvider = resourcesProvider;
    this.solrAutoCompleteUseCaseProvider = solrAutoCompleteUseCaseProvider;
    this.solrAutoCompleteEventManagerProvider = solrAutoCompleteEventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.setPresentedHomeCardProvider = setPresentedHomeCardProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayExecutorProvider = displayExecutorProvider;
    this.displayStateHolderProvider = displayStateHolderProvider;
    this.mapPropertiesEventEmitterProvider = mapPropertiesEventEmitterProvider;
    this.setActiveSearchRegionsProvider = setActiveSearchRegionsProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.searchEventEmitterProvider = searchEventEmitterProvider;
    this.applicationProvider = applicationProvider;
    this.showFeedbackFormProvider = showFeedbackFormProvider;
  }

  @Override
  public MultiRegionSearchViewModel get() {
    // Every provider is asked on each call, in the order written, which matches the parameter
    // order of newInstance. All seventeen parameter types differ, so a swapped argument fails to
    // compile instead of passing the wrong object. If any provider throws, no view model is built
    // and the values already resolved are dropped.
    return newInstance(redfinDispatchersProvider.get(), resourcesProvider.get(), solrAutoCompleteUseCaseProvider.get(), solrAutoCompleteEventManagerProvider.get(), trackerProvider.get(), debugSettingsUseCaseProvider.get(), setPresentedHomeCardProvider.get(), displayUtilProvider.get(), bouncerProvider.get(), displayExecutorProvider.get(), displayStateHolderProvider.get(), mapPropertiesEventEmitterProvider.get(), setActiveSearchRegionsProvider.get(), getCurrentQueryUseCaseProvider.get(), searchEventEmitterProvider.get(), applicationProvider.get(), showFeedbackFormProvider.get());
  }

  public static MultiRegionSearchViewModel_Factory create(
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<MultiRegionSearchResources> resourcesProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<SearchActivityTracker> trackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<SetPresentedHomeCard> setPresentedHomeCardProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider,
      Provider<SearchDisplayIntentExecutor> displayExecutorProvider,
      Provider<SearchDisplayStateHolder> displayStateHolderProvider,
      Provider<MapPropertiesEventEmitter> mapPropertiesEventEmitterProvider,
      Provider<SetActiveSearchRegions> setActiveSearchRegionsProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SearchEventEmitter> searchEventEmitterProvider,
      Provider<Application> applicationProvider,
      Provider<ShowFeedbackForm> showFeedbackFormProvider) {
    // The static entry point that wraps the seventeen providers into a factory. No dependency is
    // resolved until get runs.
    return new MultiRegionSearchViewModel_Factory(redfinDispatchersProvider, resourcesProvider, solrAutoCompleteUseCaseProvider, solrAutoCompleteEventManagerProvider, trackerProvider, debugSettingsUseCaseProvider, setPresentedHomeCardProvider, displayUtilProvider, bouncerProvider, displayExecutorProvider, displayStateHolderProvider, mapPropertiesEventEmitterProvider, setActiveSearchRegionsProvider, getCurrentQueryUseCaseProvider, searchEventEmitterProvider, applicationProvider, showFeedbackFormProvider);
  }

  /**
   * Static and free of providers, so code that already holds the resolved dependencies can build
   * the view model directly, using the same argument order as get.
   */
  public static MultiRegionSearchViewModel newInstance(RedfinDispatchers redfinDispatchers,
      MultiRegionSearchResources resources, SolrAutoCompleteUseCase solrAutoCompleteUseCase,
      SolrAutoCompleteEventManager solrAutoCompleteEventManager, SearchActivityTracker tracker,
      DebugSettingsUseCase debugSettingsUseCase, SetPresentedHomeCard setPresentedHomeCard,
      DisplayUtil displayUtil, Bouncer bouncer, SearchDisplayIntentExecutor displayExecutor,
      SearchDisplayStateHolder displayStateHolder,
      MapPropertiesEventEmitter mapPropertiesEventEmitter,
      SetActiveSearchRegions setActiveSearchRegions, GetCurrentQueryUseCase getCurrentQueryUseCase,
      SearchEventEmitter searchEventEmitter, Application application,
      ShowFeedbackForm showFeedbackForm) {
    // Argument positions follow the view model's constructor. Because all the types are distinct,
    // a mismatch is caught at compile time.
    return new MultiRegionSearchViewModel(redfinDispatchers, resources, solrAutoCompleteUseCase, solrAutoCompleteEventManager, tracker, debugSettingsUseCase, setPresentedHomeCard, displayUtil, bouncer, displayExecutor, displayStateHolder, mapPropertiesEventEmitter, setActiveSearchRegions, getCurrentQueryUseCase, searchEventEmitter, application, showFeedbackForm);
  }
}
