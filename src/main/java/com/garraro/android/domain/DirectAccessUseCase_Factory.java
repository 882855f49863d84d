/*
 * Builds DirectAccessUseCase objects for Dagger from nine dependencies, each reached through a
 * javax.inject Provider held in a final field. Dagger sets up the factory by calling create or the
 * constructor with the providers, then calls get whenever it needs a use case. get pulls one value
 * from every provider and hands them to newInstance, which calls the use-case constructor. The
 * factory keeps no instance of its own, so whether repeated get calls share dependencies is
 * decided by how those providers are bound.
 */
package com.garraro.android.domain;

import com.garraro.android.analytics.geofence.GeofenceTracker;
import com.garraro.android.repo.SearchRepository;
import com.garraro.android.repo.directAccess.DirectAccessRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectAccessUseCase_Factory implements Factory<DirectAccessUseCase> {
  // One provider per DirectAccessUseCase constructor parameter, stored unchanged. None is read
  // until get runs, so building the factory creates no dependency.
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DirectAccessRepository> directAccessRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<GeofenceTracker> geofenceTrackerProvider;

  private final Provider<Clock> clockProvider;

  public DirectAccessUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<GeofenceTracker> geofenceTrackerProvider, Provider<Clock> clockProvider) {
    this.bouncerProvider = bouncerProvider;
    this.directAccessRepositoryProvider = directAccessRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.geofenceTrackerProvider = geofenceTrackerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DirectAccessUseCase get() {
    // Providers are queried in constructor parameter order, bouncer first and clock last. Every
    // provider is called again on each get, and newInstance uses new, so each call yields a
    // distinct use case.
    return newInstance(bouncerProvider.get(), directAccessRepositoryProvider.get(), searchRepositoryProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), redfinLocationManagerProvider.get(), geofenceManagerProvider.get(), geofenceTrackerProvider.get(), clockProvider.get());
  }

  // Static route to the same nine-provider factory, equivalent to calling the constructor with the
  // same arguments.
  public static DirectAccessUseCase_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<GeofenceTracker> geofenceTrackerProvider, Provider<Clock> clockProvider) {
    return new DirectAccessUseCase_Factory(bouncerProvider, directAccessRepositoryProvider, searchRepositoryProvider, verificationUseCaseProvider, loginManagerProvider, redfinLocationManagerProvider, geofenceManagerProvider, geofenceTrackerProvider, clockProvider);
  }

  // Builds the use case from values the caller already holds, with no providers involved.
  // Arguments pass through by position, so their order must follow the DirectAccessUseCase
  // constructor.
  public static DirectAccessUseCase newInstance(Bouncer bouncer,
      DirectAccessRepository directAccessRepository, SearchRepository searchRepository,
      VerificationUseCase verificationUseCase, LoginManager loginManager,
      RedfinLocationManager redfinLocationManager, GeofenceManager geofenceManager,
      GeofenceTracker geofenceTracker, Clock clock) {
    return new DirectAccessUseCase(bouncer, directAccessRepository, searchRepository, verificationUseCase, loginManager, redfinLocationManager, geofenceManager, geofenceTracker, clock);
  }
}
