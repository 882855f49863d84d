/*
 * Builds DirectAccessNearbyHomeViewModel instances for dependency injection from four Providers
 * kept in final fields. The constructor and the static create only store the Providers, so nothing
 * is resolved until get runs. Each get asks every Provider for a value, in the order stats use
 * case, bouncer, nearby-home use case, location manager. It hands them to newInstance, which calls
 * the view model constructor, so every call yields a new view model. newInstance can also be
 * called directly with ready-made dependencies, which skips the Providers.
 */
package com.garraro.android.viewmodel.directAccess;

import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.domain.directAccess.DirectAccessNearbyHomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAccessNearbyHomeViewModel_Factory implements Factory<DirectAccessNearbyHomeViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DirectAccessNearbyHomeUseCase> nearbyHomeUseCaseProvider;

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
    // The Providers are called again on every get and nothing is cached here, so whether two view
    // models share a dependency depends only on how that Provider is scoped.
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
