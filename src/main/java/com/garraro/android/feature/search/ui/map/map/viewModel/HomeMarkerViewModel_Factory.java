/*
 * Builds HomeMarkerViewModel objects for injection from ten providers. Two of them yield
 * HomeMarkerIntentExecutor and HomeMarkerStateHolder, the types that the neighbouring factories in
 * this package produce. create() wires the providers once, and get() resolves each of them and
 * passes the results to newInstance(), the only place that calls the view model constructor.
 * Nothing is resolved before get(). Since only providers are stored, the binding's scoping decides
 * whether each view model gets a new or a shared executor and state holder.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import android.content.Context;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter;
import com.garraro.android.feature.search.data.homeCard.logic.SetPresentedHomeCard;
import com.garraro.android.feature.search.data.logic.GetSearchResult;
import com.garraro.android.feature.search.ui.map.logic.GetSoldPinsLevelUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory, the interface through which the injection graph asks for a
 * HomeMarkerViewModel.
 */
public final class HomeMarkerViewModel_Factory implements Factory<HomeMarkerViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<GetSearchResult> getSearchResultProvider;

  private final Provider<SetPresentedHomeCard> setPresentedHomeCardProvider;

  private final Provider<GetSoldPinsLevelUseCase> getSoldPinsLevelProvider;

  private final Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider;

  /**
   * The executor and state holder arrive as providers, so each get() pulls them from the graph
   * instead of reusing an object held here.
   */
  private final Provider<HomeMarkerIntentExecutor> executorProvider;

  private final Provider<HomeMarkerStateHolder> stateHolderProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  /**
   * Bouncer is also a dependency of HomeMarkerIntentExecutor, which comes in through
   * executorProvider; the view model and its executor share one Bouncer only if that binding is
   * scoped.
   */
  private final Provider<Bouncer> bouncerProvider;

  public HomeMarkerViewModel_Factory(Provider<Context> appContextProvider,
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<SetPresentedHomeCard> setPresentedHomeCardProvider,
      Provider<GetSoldPinsLevelUseCase> getSoldPinsLevelProvider,
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider,
      Provider<HomeMarkerIntentExecutor> executorProvider,
      Provider<HomeMarkerStateHolder> stateHolderProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<Bouncer> bouncerProvider) {
    // Only stores the providers; resolving them waits until get().
    this.appContextProvider = appContextProvider;
    this.getSearchResultProvider = getSearchResultProvider;
    this.setPresentedHomeCardProvider = setPresentedHomeCardProvider;
    this.getSoldPinsLevelProvider = getSoldPinsLevelProvider;
    this.searchHomeCardEmitterProvider = searchHomeCardEmitterProvider;
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public HomeMarkerViewModel get() {
    // Providers are asked left to right in constructor order, so executorProvider, and with it any
    // executor dependencies not yet built, is resolved before the state holder.
    return newInstance(appContextProvider.get(), getSearchResultProvider.get(), setPresentedHomeCardProvider.get(), getSoldPinsLevelProvider.get(), searchHomeCardEmitterProvider.get(), executorProvider.get(), stateHolderProvider.get(), redfinDispatchersProvider.get(), favoritesDataEventRelayProvider.get(), bouncerProvider.get());
  }

  /**
   * Returns a new factory on each call because it captures the given providers.
   */
  public static HomeMarkerViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<GetSearchResult> getSearchResultProvider,
      Provider<SetPresentedHomeCard> setPresentedHomeCardProvider,
      Provider<GetSoldPinsLevelUseCase> getSoldPinsLevelProvider,
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider,
      Provider<HomeMarkerIntentExecutor> executorProvider,
      Provider<HomeMarkerStateHolder> stateHolderProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<Bouncer> bouncerProvider) {
    return new HomeMarkerViewModel_Factory(appContextProvider, getSearchResultProvider, setPresentedHomeCardProvider, getSoldPinsLevelProvider, searchHomeCardEmitterProvider, executorProvider, stateHolderProvider, redfinDispatchersProvider, favoritesDataEventRelayProvider, bouncerProvider);
  }

  /**
   * Builds a view model from objects that already exist; the arguments map to the constructor by
   * position, so their order must follow it.
   */
  public static HomeMarkerViewModel newInstance(Context appContext, GetSearchResult getSearchResult,
      SetPresentedHomeCard setPresentedHomeCard, GetSoldPinsLevelUseCase getSoldPinsLevel,
      SearchHomeCardEmitter searchHomeCardEmitter, HomeMarkerIntentExecutor executor,
      HomeMarkerStateHolder stateHolder, RedfinDispatchers redfinDispatchers,
      FavoritesDataEventRelay favoritesDataEventRelay, Bouncer bouncer) {
    return new HomeMarkerViewModel(appContext, getSearchResult, setPresentedHomeCard, getSoldPinsLevel, searchHomeCardEmitter, executor, stateHolder, redfinDispatchers, favoritesDataEventRelay, bouncer);
  }
}
