/*
 * Supplies SearchListViewModel objects to Dagger. The factory holds twenty-one providers, one for
 * each view model constructor parameter, including the executor and state holder types built by
 * the factories above. Each get call resolves every provider in field order and passes the results
 * to newInstance. newInstance constructs the view model with the arguments in the same positional
 * order. The static create method and the public constructor are interchangeable ways to build the
 * factory, and no dependency is resolved before get runs.
 */
package com.garraro.android.feature.search.ui.list.viewModel;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.repo.RentalFeesNoticePrefsRepository;
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.homeCard.logic.ActivateSearchHome;
import com.garraro.android.feature.search.data.homeCard.logic.LaunchDialer;
import com.garraro.android.feature.search.data.homeCard.logic.LaunchTourFlow;
import com.garraro.android.feature.search.data.homeCard.logic.SetHomeFavorite;
import com.garraro.android.feature.search.data.homeCard.logic.ShareHome;
import com.garraro.android.feature.search.data.logic.GetQueryKeyVisiblyInProgress;
import com.garraro.android.feature.search.data.logic.GetSearchResult;
import com.garraro.android.feature.search.data.logic.SetSortInProgressIndexUseCase;
import com.garraro.android.feature.search.data.logic.SetSortNotInProgressIndexUseCase;
import com.garraro.android.feature.search.data.map.homeCard.logic.GetHomeCardData;
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter;
import com.garraro.android.feature.search.ui.list.logic.GetHomeCountString;
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeResultsTotalCount;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchListViewModel_Factory implements Factory<SearchListViewModel> {
  // Provides the intent executor that the view model receives as its first constructor argument.
  private final Provider<SearchListIntentExecutor> executorProvider;

  // Provides the state holder, whose own factory takes a SearchListResources.
  private final Provider<SearchListStateHolder> stateHolderProvider;

  // Provides the search result source. It and GetHomeResultsTotalCount below are separate
  // dependencies, so results and their total count come through different objects.
  private final Provider<GetSearchResult> getSearchResultProvider;

  private final Provider<GetHomeResultsTotalCount> getHomeResultsTotalCountProvider;

  // Provides the check for whether a query key is visibly in progress.
  private final Provider<GetQueryKeyVisiblyInProgress> getQueryKeyVisiblyInProgressProvider;

  // The in-progress and not-in-progress sort index use cases are separate types with separate
  // providers, so each can be bound independently.
  private final Provider<SetSortInProgressIndexUseCase> setSortInProgressIndexUseCaseProvider;

  // This type is also a dependency of SearchListIntentExecutor. Whether the view model and its
  // executor share one instance depends on how the binding is scoped, not on this factory.
  private final Provider<SetSortNotInProgressIndexUseCase> setSortNotInProgressIndexUseCaseProvider;

  // The home card actions (activating, sharing, favoriting, touring and dialing) each arrive
  // through their own provider rather than through a shared helper.
  private final Provider<ActivateSearchHome> activateSearchHomeProvider;

  private final Provider<ShareHome> shareHomeProvider;

  private final Provider<SetHomeFavorite> setHomeFavoriteProvider;

  private final Provider<GetHomeCardData> getHomeCardDataProvider;

  // Provides the same GetHomeCountString type that GetHomeCountString_Factory builds.
  private final Provider<GetHomeCountString> getHomeCountStringProvider;

  // The intent executor factory also requests this tracker type, so both classes receive their
  // tracker through the same binding type.
  private final Provider<SearchActivityTracker> trackerProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  // Injected like every other dependency; the factory neither chooses nor creates it.
  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  // Provides the favorites event relay as a dependency separate from SetHomeFavorite.
  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  private final Provider<LaunchTourFlow> launchTourFlowProvider;

  private final Provider<LaunchDialer> launchDialerProvider;

  // The field name shortens Repository to Repo while the type keeps the full name; the constructor
  // parameter follows the field name.
  private final Provider<RentalFeesNoticePrefsRepository> rentalFeesNoticePrefsRepoProvider;

  private final Provider<SearchEventEmitter> searchEventEmitterProvider;

  // Last provider field, and its position matches the last constructor parameter. Adding a
  // dependency means adding a field, a constructor parameter, a create parameter, a get argument
  // and a newInstance parameter, all in the same position.
  private final Provider<Bouncer> bouncerProvider;

  // Only stores the providers. No provider is called here, so building the factory cannot fail
  // because a dependency is unavailable.
  public SearchListViewModel_Factory(Provider<SearchListIntentExecutor> executorProvider,
      Provider<SearchListStateHolder> stateHolderProvider,
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<GetHomeResultsTotalCount> getHomeResultsTotalCountProvider,
      Provider<GetQueryKeyVisiblyInProgress> getQueryKeyVisiblyInProgressProvider,
      Provider<SetSortInProgressIndexUseCase> setSortInProgressIndexUseCaseProvider,
      Provider<SetSortNotInProgressIndexUseCase> setSortNotInProgressIndexUseCaseProvider,
      Provider<ActivateSearchHome> activateSearchHomeProvider,
      Provider<ShareHome> shareHomeProvider, Provider<SetHomeFavorite> setHomeFavoriteProvider,
      Provider<GetHomeCardData> getHomeCardDataProvider,
      Provider<GetHomeCountString> getHomeCountStringProvider,
      Provider<SearchActivityTracker> trackerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<LaunchTourFlow> launchTourFlowProvider, Provider<LaunchDialer> launchDialerProvider,
      Provider<RentalFeesNoticePrefsRepository> rentalFeesNoticePrefsRepoProvider,
      Provider<SearchEventEmitter> searchEventEmitterProvider, Provider<Bouncer> bouncerProvider) {
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.getSearchResultProvider = getSearchResultProvider;
    this.getHomeResultsTotalCountProvider = getHomeResultsTotalCountProvider;
    this.getQueryKeyVisiblyInProgressProvider = getQueryKeyVisiblyInProgressProvider;
    this.setSortInProgressIndexUseCaseProvider = setSortInProgressIndexUseCaseProvider;
    this.setSortNotInProgressIndexUseCaseProvider = setSortNotInProgressIndexUseCaseProvider;
    this.activateSearchHomeProvider = activateSearchHomeProvider;
    this.shareHomeProvider = shareHomeProvider;
    this.setHomeFavoriteProvider = setHomeFavoriteProvider;
    this.getHomeCardDataProvider = getHomeCardDataProvider;
    this.getHomeCountStringProvider = getHomeCountStringProvider;
    this.trackerProvider = trackerProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
    this.launchTourFlowProvider = launchTourFlowProvider;
    this.launchDialerProvider = launchDialerProvider;
    this.rentalFeesNoticePrefsRepoProvider = rentalFeesNoticePrefsRepoProvider;
    this.searchEventEmitterProvider = searchEventEmitterProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SearchListViewModel get() {
    // The twenty-one get calls run left to right, matching field order. If any provider throws,
    // the providers after it are never called and no view model is created. A new
    // SearchListViewModel is built on every call.
    return newInstance(executorProvider.get(), stateHolderProvider.get(), getSearchResultProvider.get(), getHomeResultsTotalCountProvider.get(), getQueryKeyVisiblyInProgressProvider.get(), setSortInProgressIndexUseCaseProvider.get(), setSortNotInProgressIndexUseCaseProvider.get(), activateSearchHomeProvider.get(), shareHomeProvider.get(), setHomeFavoriteProvider.get(), getHomeCardDataProvider.get(), getHomeCountStringProvider.get(), trackerProvider.get(), isCentauriListingUseCaseProvider.get(), redfinDispatchersProvider.get(), favoritesDataEventRelayProvider.get(), launchTourFlowProvider.get(), launchDialerProvider.get(), rentalFeesNoticePrefsRepoProvider.get(), searchEventEmitterProvider.get(), bouncerProvider.get());
  }

  public static SearchListViewModel_Factory create(Provider<SearchListIntentExecutor> executorProvider,
      Provider<SearchListStateHolder> stateHolderProvider,
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<GetHomeResultsTotalCount> getHomeResultsTotalCountProvider,
      Provider<GetQueryKeyVisiblyInProgress> getQueryKeyVisiblyInProgressProvider,
      Provider<SetSortInProgressIndexUseCase> setSortInProgressIndexUseCaseProvider,
      Provider<SetSortNotInProgressIndexUseCase> setSortNotInProgressIndexUseCaseProvider,
      Provider<ActivateSearchHome> activateSearchHomeProvider,
      Provider<ShareHome> shareHomeProvider, Provider<SetHomeFavorite> setHomeFavoriteProvider,
      Provider<GetHomeCardData> getHomeCardDataProvider,
      Provider<GetHomeCountString> getHomeCountStringProvider,
      Provider<SearchActivityTracker> trackerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<LaunchTourFlow> launchTourFlowProvider, Provider<LaunchDialer> launchDialerProvider,
      Provider<RentalFeesNoticePrefsRepository> rentalFeesNoticePrefsRepoProvider,
      Provider<SearchEventEmitter> searchEventEmitterProvider, Provider<Bouncer> bouncerProvider) {
    // Passes the providers straight to the constructor in parameter order. A null provider is
    // stored as is and only surfaces when get calls it.
    return new SearchListViewModel_Factory(executorProvider, stateHolderProvider, getSearchResultProvider, getHomeResultsTotalCountProvider, getQueryKeyVisiblyInProgressProvider, setSortInProgressIndexUseCaseProvider, setSortNotInProgressIndexUseCaseProvider, activateSearchHomeProvider, shareHomeProvider, setHomeFavoriteProvider, getHomeCardDataProvider, getHomeCountStringProvider, trackerProvider, isCentauriListingUseCaseProvider, redfinDispatchersProvider, favoritesDataEventRelayProvider, launchTourFlowProvider, launchDialerProvider, rentalFeesNoticePrefsRepoProvider, searchEventEmitterProvider, bouncerProvider);
  }

  // Static constructor path for callers that already hold all dependencies, bypassing the
  // providers.
  public static SearchListViewModel newInstance(SearchListIntentExecutor executor,
      SearchListStateHolder stateHolder, GetSearchResult getSearchResult,
      GetHomeResultsTotalCount getHomeResultsTotalCount,
      GetQueryKeyVisiblyInProgress getQueryKeyVisiblyInProgress,
      SetSortInProgressIndexUseCase setSortInProgressIndexUseCase,
      SetSortNotInProgressIndexUseCase setSortNotInProgressIndexUseCase,
      ActivateSearchHome activateSearchHome, ShareHome shareHome, SetHomeFavorite setHomeFavorite,
      GetHomeCardData getHomeCardData, GetHomeCountString getHomeCountString,
      SearchActivityTracker tracker, IsCentauriListingUseCase isCentauriListingUseCase,
      RedfinDispatchers redfinDispatchers, FavoritesDataEventRelay favoritesDataEventRelay,
      LaunchTourFlow launchTourFlow, LaunchDialer launchDialer,
      RentalFeesNoticePrefsRepository rentalFeesNoticePrefsRepo,
      SearchEventEmitter searchEventEmitter, Bouncer bouncer) {
    // Each of the twenty-one parameters has a distinct type, so a misordered argument here fails
    // to compile rather than silently handing one use case to another's slot.
    return new SearchListViewModel(executor, stateHolder, getSearchResult, getHomeResultsTotalCount, getQueryKeyVisiblyInProgress, setSortInProgressIndexUseCase, setSortNotInProgressIndexUseCase, activateSearchHome, shareHome, setHomeFavorite, getHomeCardData, getHomeCountString, tracker, isCentauriListingUseCase, redfinDispatchers, favoritesDataEventRelay, launchTourFlow, launchDialer, rentalFeesNoticePrefsRepo, searchEventEmitter, bouncer);
  }
}
