/*
 * Constructs DirectAccessNearbyHomeViewModel for Dagger from four dependencies: StatsDUseCase,
 * Bouncer, DirectAccessNearbyHomeUseCase and a location manager. The factory stores one provider
 * per dependency and defers resolving them to get(), which passes the results to newInstance.
 * Because newInstance is static and takes resolved objects, a caller can build the view model
 * without going through providers at all.
 */
package com.garraro.android.core.viewmodel.directAccess;

import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.domain.directAccess.DirectAccessNearbyHomeUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAccessNearbyHomeViewModel_Factory implements Factory<DirectAccessNearbyHomeViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Supplies the nearby-home use case, which the view model receives as its third constructor
   * argument.
   */
  private final Provider<DirectAccessNearbyHomeUseCase> nearbyHomeUseCaseProvider;

  /**
   * Resolved last in get(), so its value is the fourth constructor argument.
   */
  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  public DirectAccessNearbyHomeViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DirectAccessNearbyHomeUseCase> nearbyHomeUseCaseProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.nearbyHomeUseCaseProvider = nearbyHomeUseCaseProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
  }

  @Override
  public DirectAccessNearbyHomeViewModel get() {
    // Resolves all four providers on every call, left to right, and returns a new view model each
    // time rather than a cached one.
    return newInstance(statsDUseCaseProvider.get(), bouncerProvider.get(), nearbyHomeUseCaseProvider.get(), redfinLocationManagerProvider.get());
  }

  public static DirectAccessNearbyHomeViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<DirectAccessNearbyHomeUseCase> nearbyHomeUseCaseProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider) {
    return new DirectAccessNearbyHomeViewModel_Factory(statsDUseCaseProvider, bouncerProvider, nearbyHomeUseCaseProvider, redfinLocationManagerProvider);
  }

  public static DirectAccessNearbyHomeViewModel newInstance(StatsDUseCase statsDUseCase,
      Bouncer bouncer, DirectAccessNearbyHomeUseCase nearbyHomeUseCase,
      RedfinLocationManager redfinLocationManager) {
    return new DirectAccessNearbyHomeViewModel(statsDUseCase, bouncer, nearbyHomeUseCase, redfinLocationManager);
  }
}
