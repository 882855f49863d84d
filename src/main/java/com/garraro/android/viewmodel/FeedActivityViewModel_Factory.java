/*
 * Supplies FeedActivityViewModel instances to dagger. The constructor, or create, stores eight
 * providers. get resolves each of them and passes the results to newInstance, which calls the view
 * model constructor, so every get returns a new view model. The java.time.Clock comes through a
 * provider like the other dependencies. Which clock the view model receives is therefore decided
 * by the binding, for example Clock.fixed instead of a system clock.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.LastTabUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.NetworkHelper;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class FeedActivityViewModel_Factory implements Factory<FeedActivityViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * The Clock is injected, not created here, so the bound Clock is the one the view model
   * receives.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Assigns the providers only; no dependency is built while the factory is constructed.
   */
  public FeedActivityViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Clock> clockProvider, Provider<FeedManager> feedManagerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LastTabUseCase> lastTabUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.clockProvider = clockProvider;
    this.feedManagerProvider = feedManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Resolves in parameter order: stats, clock, feed manager, login manager, last tab, favorites
   * relay, network helper, bouncer. Each call queries every provider again. An exception from any
   * of them ends the call before the constructor runs.
   */
  @Override
  public FeedActivityViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), clockProvider.get(), feedManagerProvider.get(), loginManagerProvider.get(), lastTabUseCaseProvider.get(), favoritesDataEventRelayProvider.get(), networkHelperProvider.get(), bouncerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same eight parameters in the same order.
   */
  public static FeedActivityViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Clock> clockProvider, Provider<FeedManager> feedManagerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LastTabUseCase> lastTabUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Bouncer> bouncerProvider) {
    return new FeedActivityViewModel_Factory(statsDUseCaseProvider, clockProvider, feedManagerProvider, loginManagerProvider, lastTabUseCaseProvider, favoritesDataEventRelayProvider, networkHelperProvider, bouncerProvider);
  }

  /**
   * The parameter types are pairwise distinct, so reordering arguments here or in get is a compile
   * error instead of a silent miswiring.
   */
  public static FeedActivityViewModel newInstance(StatsDUseCase statsDUseCase, Clock clock,
      FeedManager feedManager, LoginManager loginManager, LastTabUseCase lastTabUseCase,
      FavoritesDataEventRelay favoritesDataEventRelay, NetworkHelper networkHelper,
      Bouncer bouncer) {
    return new FeedActivityViewModel(statsDUseCase, clock, feedManager, loginManager, lastTabUseCase, favoritesDataEventRelay, networkHelper, bouncer);
  }
}
