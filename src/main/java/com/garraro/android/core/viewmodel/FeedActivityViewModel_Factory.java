/*
 * Builds FeedActivityViewModel instances for Dagger from eight providers: StatsDUseCase, Clock,
 * FeedManager, LoginManager, LastTabUseCase, FavoritesDataEventRelay, NetworkHelper and Bouncer.
 * The constructor and create() only keep the providers, and nothing is resolved until get(). get()
 * asks each provider for one value and passes the results to newInstance(). newInstance() is a
 * plain static constructor call that works without providers, for example with hand-built test
 * objects.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.LastTabUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.feed.FeedManager;
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.NetworkHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class FeedActivityViewModel_Factory implements Factory<FeedActivityViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * Provides the java.time.Clock handed to the view model. Binding, say, Clock.fixed(...) changes
   * the clock the view model receives.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Stores the providers without calling them, so building the factory builds no dependency. The
   * eight parameters keep the same order here, in create() and in newInstance().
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

  @Override
  public FeedActivityViewModel get() {
    // Calls get() once on each provider, left to right from StatsDUseCase to Bouncer. If any
    // provider throws, no view model is built and the exception propagates to the caller.
    return newInstance(statsDUseCaseProvider.get(), clockProvider.get(), feedManagerProvider.get(), loginManagerProvider.get(), lastTabUseCaseProvider.get(), favoritesDataEventRelayProvider.get(), networkHelperProvider.get(), bouncerProvider.get());
  }

  public static FeedActivityViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<Clock> clockProvider,
      Provider<FeedManager> feedManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Bouncer> bouncerProvider) {
    return new FeedActivityViewModel_Factory(statsDUseCaseProvider, clockProvider, feedManagerProvider, loginManagerProvider, lastTabUseCaseProvider, favoritesDataEventRelayProvider, networkHelperProvider, bouncerProvider);
  }

  public static FeedActivityViewModel newInstance(StatsDUseCase statsDUseCase, Clock clock,
      FeedManager feedManager, LoginManager loginManager, LastTabUseCase lastTabUseCase,
      FavoritesDataEventRelay favoritesDataEventRelay, NetworkHelper networkHelper, Bouncer bouncer) {
    // This is a positional call, so the argument order must follow the FeedActivityViewModel
    // constructor. A change there means editing this method, get(), create() and the factory
    // constructor together.
    return new FeedActivityViewModel(statsDUseCase, clock, feedManager, loginManager, lastTabUseCase, favoritesDataEventRelay, networkHelper, bouncer);
  }
}
