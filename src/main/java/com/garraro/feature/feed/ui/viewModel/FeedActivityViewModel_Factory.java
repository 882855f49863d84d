/*
 * Builds FeedActivityViewModel instances for Dagger from six providers: the feed manager, login
 * manager, favorites event relay, network helper, bouncer and experiment tracker. The constructor
 * only stores the providers. Each get() call takes one value from every provider, in constructor
 * order, and passes them to newInstance, which calls the view model constructor. create is the
 * static entry point that builds the factory, and newInstance lets callers that already hold the
 * dependencies bypass the providers.
 */
package com.garraro.feature.feed.ui.viewModel;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.NetworkHelper;
import com.garraro.feature.feed.ui.logic.FeedManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FeedActivityViewModel_Factory implements Factory<FeedActivityViewModel> {
  // Requests the concrete FeedManagerImpl type, so the graph needs a binding for that exact class.
  private final Provider<FeedManagerImpl> feedManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  // The constructor stores the providers without calling them, so no dependency is created until
  // get runs.
  public FeedActivityViewModel_Factory(Provider<FeedManagerImpl> feedManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Bouncer> bouncerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    this.feedManagerProvider = feedManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.bouncerProvider = bouncerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  @Override
  public FeedActivityViewModel get() {
    // No caching: each call builds a new view model and asks every provider again.
    return newInstance(feedManagerProvider.get(), loginManagerProvider.get(), favoritesDataEventRelayProvider.get(), networkHelperProvider.get(), bouncerProvider.get(), experimentTrackerProvider.get());
  }

  public static FeedActivityViewModel_Factory create(Provider<FeedManagerImpl> feedManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Bouncer> bouncerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    return new FeedActivityViewModel_Factory(feedManagerProvider, loginManagerProvider, favoritesDataEventRelayProvider, networkHelperProvider, bouncerProvider, experimentTrackerProvider);
  }

  // Argument order must match the FeedActivityViewModel constructor. Changing that constructor
  // means changing this signature, get and create together.
  public static FeedActivityViewModel newInstance(FeedManagerImpl feedManager,
      LoginManager loginManager, FavoritesDataEventRelay favoritesDataEventRelay,
      NetworkHelper networkHelper, Bouncer bouncer, ExperimentTracker experimentTracker) {
    return new FeedActivityViewModel(feedManager, loginManager, favoritesDataEventRelay, networkHelper, bouncer, experimentTracker);
  }
}
