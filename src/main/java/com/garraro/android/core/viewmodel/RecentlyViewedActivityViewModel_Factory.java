/*
 * Builds RecentlyViewedActivityViewModel objects from three dependency providers: the recently
 * viewed use case, the location manager and the login manager. Either the constructor or create()
 * stores the providers. Each get() call asks every provider for a value, in that order, and passes
 * the three values to newInstance(), which calls the view model constructor. Callers that already
 * hold the dependencies can call newInstance() directly and skip the providers.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RecentlyViewedUseCase;
import com.garraro.android.core.domain.RedfinLocationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentlyViewedActivityViewModel_Factory implements Factory<RecentlyViewedActivityViewModel> {
  /**
   * The factory keeps providers rather than values, so each get() receives whatever instance the
   * provider returns at that moment, whether new or shared.
   */
  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RecentlyViewedActivityViewModel_Factory(
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public RecentlyViewedActivityViewModel get() {
    // Each call builds a new view model. The argument order must match the view model constructor:
    // use case, then location manager, then login manager.
    return newInstance(recentlyViewedUseCaseProvider.get(), locationManagerProvider.get(), loginManagerProvider.get());
  }

  public static RecentlyViewedActivityViewModel_Factory create(
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    // Unlike the factories without dependencies, this returns a new factory on every call, because
    // each factory holds its own providers.
    return new RecentlyViewedActivityViewModel_Factory(recentlyViewedUseCaseProvider, locationManagerProvider, loginManagerProvider);
  }

  public static RecentlyViewedActivityViewModel newInstance(
      RecentlyViewedUseCase recentlyViewedUseCase, RedfinLocationManager locationManager,
      LoginManager loginManager) {
    return new RecentlyViewedActivityViewModel(recentlyViewedUseCase, locationManager, loginManager);
  }
}
