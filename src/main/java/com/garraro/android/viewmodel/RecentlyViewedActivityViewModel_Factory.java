/*
 * Produces RecentlyViewedActivityViewModel from four providers: stats, recently viewed use case,
 * location manager and login manager. get resolves one value from each provider per call and
 * forwards them to newInstance in constructor order. create is a static shortcut for the
 * constructor, which only stores the providers.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RecentlyViewedUseCase;
import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyViewedActivityViewModel_Factory implements Factory<RecentlyViewedActivityViewModel> {
  /**
   * Only providers are stored, so building the factory resolves nothing; dependencies are fetched
   * when get runs, once per call.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RecentlyViewedActivityViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public RecentlyViewedActivityViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // not called and no view model is built.
    return newInstance(statsDUseCaseProvider.get(), recentlyViewedUseCaseProvider.get(), locationManagerProvider.get(), loginManagerProvider.get());
  }

  public static RecentlyViewedActivityViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RecentlyViewedActivityViewModel_Factory(statsDUseCaseProvider, recentlyViewedUseCaseProvider, locationManagerProvider, loginManagerProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold the four dependencies.
   */
  public static RecentlyViewedActivityViewModel newInstance(StatsDUseCase statsDUseCase,
      RecentlyViewedUseCase recentlyViewedUseCase, RedfinLocationManager locationManager, LoginManager loginManager) {
    return new RecentlyViewedActivityViewModel(statsDUseCase, recentlyViewedUseCase, locationManager, loginManager);
  }
}
