/*
 * Builds MapHomeCardIntentExecutor objects for the Dagger graph from seven dependencies:
 * SetPresentedHomeCard, OpenHomeXdp, HomeUseCase, SetHomeFavorite, ShareHome, LaunchTourFlow and
 * SearchActivityTracker. The factory holds only Provider handles and resolves none of them until
 * get() runs. Each get() call asks every provider for its current value and passes the results to
 * newInstance, which constructs a new executor. create() and the constructor only capture the
 * providers, so building the factory never touches any dependency.
 */
package com.garraro.android.feature.search.ui.map.homeCard.viewModel;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.homeCard.logic.LaunchTourFlow;
import com.garraro.android.feature.search.data.homeCard.logic.OpenHomeXdp;
import com.garraro.android.feature.search.data.homeCard.logic.SetHomeFavorite;
import com.garraro.android.feature.search.data.homeCard.logic.SetPresentedHomeCard;
import com.garraro.android.feature.search.data.homeCard.logic.ShareHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapHomeCardIntentExecutor_Factory implements Factory<MapHomeCardIntentExecutor> {
  /**
   * Provider fields are kept unresolved so that each get() reads whatever the graph supplies at
   * that moment, rather than a value fixed when the factory was built.
   */
  private final Provider<SetPresentedHomeCard> setPresentedHomeCardProvider;

  private final Provider<OpenHomeXdp> openHomeXdpProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<SetHomeFavorite> setHomeFavoriteProvider;

  private final Provider<ShareHome> shareHomeProvider;

  private final Provider<LaunchTourFlow> launchTourFlowProvider;

  private final Provider<SearchActivityTracker> trackerProvider;

  public MapHomeCardIntentExecutor_Factory(
      Provider<SetPresentedHomeCard> setPresentedHomeCardProvider,
      Provider<OpenHomeXdp> openHomeXdpProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<SetHomeFavorite> setHomeFavoriteProvider,
      Provider<ShareHome> shareHomeProvider, Provider<LaunchTourFlow> launchTourFlowProvider,
      Provider<SearchActivityTracker> trackerProvider) {
    this.setPresentedHomeCardProvider = setPresentedHomeCardProvider;
    this.openHomeXdpProvider = openHomeXdpProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.setHomeFavoriteProvider = setHomeFavoriteProvider;
    this.shareHomeProvider = shareHomeProvider;
    this.launchTourFlowProvider = launchTourFlowProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MapHomeCardIntentExecutor get() {
    // Arguments are read in the executor's constructor order. If any provider throws, no executor
    // is built and the exception reaches the caller of get().
    return newInstance(setPresentedHomeCardProvider.get(), openHomeXdpProvider.get(), homeUseCaseProvider.get(), setHomeFavoriteProvider.get(), shareHomeProvider.get(), launchTourFlowProvider.get(), trackerProvider.get());
  }

  public static MapHomeCardIntentExecutor_Factory create(
      Provider<SetPresentedHomeCard> setPresentedHomeCardProvider,
      Provider<OpenHomeXdp> openHomeXdpProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<SetHomeFavorite> setHomeFavoriteProvider,
      Provider<ShareHome> shareHomeProvider, Provider<LaunchTourFlow> launchTourFlowProvider,
      Provider<SearchActivityTracker> trackerProvider) {
    // Static entry point equivalent to the constructor. It returns a new factory on every call,
    // with the same seven providers in the same order.
    return new MapHomeCardIntentExecutor_Factory(setPresentedHomeCardProvider, openHomeXdpProvider, homeUseCaseProvider, setHomeFavoriteProvider, shareHomeProvider, launchTourFlowProvider, trackerProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build an executor directly, without any
   * Provider.
   */
  public static MapHomeCardIntentExecutor newInstance(SetPresentedHomeCard setPresentedHomeCard,
      OpenHomeXdp openHomeXdp, HomeUseCase homeUseCase, SetHomeFavorite setHomeFavorite,
      ShareHome shareHome, LaunchTourFlow launchTourFlow, SearchActivityTracker tracker) {
    return new MapHomeCardIntentExecutor(setPresentedHomeCard, openHomeXdp, homeUseCase, setHomeFavorite, shareHome, launchTourFlow, tracker);
  }
}
