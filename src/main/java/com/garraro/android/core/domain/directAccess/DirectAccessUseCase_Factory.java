/*
 * Supplies DirectAccessUseCase to Dagger from nine providers: the Bouncer, the direct access and
 * search repositories, verification, login, location, geofence management, geofence tracking and a
 * Clock. Creating the factory only stores providers. Each get() call resolves all nine, left to
 * right in declaration order, and forwards them to newInstance, which holds the single constructor
 * call.
 */
package com.garraro.android.core.domain.directAccess;

import com.garraro.android.core.analytics.geofence.GeofenceTracker;
import com.garraro.android.core.domain.GeofenceManager;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.repo.SearchRepository;
import com.garraro.android.core.repo.directAccess.DirectAccessRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class DirectAccessUseCase_Factory implements Factory<DirectAccessUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DirectAccessRepository> directAccessRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  /**
   * Geofence tracker provider, resolved eighth, just before the clock.
   */
  private final Provider<GeofenceTracker> geofenceTrackerProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Parameters follow one fixed order that get(), create and newInstance repeat; keep all four
   * lists aligned when adding or removing a dependency.
   */
  public DirectAccessUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<GeofenceTracker> geofenceTrackerProvider, Provider<Clock> clockProvider) {
    // References are stored unchecked; a null provider shows up as a NullPointerException from
    // get(), not here.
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
    // Each call asks every provider again and builds a new use case; if one provider throws, the
    // providers after it in the list are not called and no instance is made.
    return newInstance(bouncerProvider.get(), directAccessRepositoryProvider.get(), searchRepositoryProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), redfinLocationManagerProvider.get(), geofenceManagerProvider.get(), geofenceTrackerProvider.get(), clockProvider.get());
  }

  /**
   * Static counterpart of the constructor, giving callers a factory without calling new directly.
   */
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

  /**
   * Direct build path from nine ready values; both get() and any caller that already holds the
   * dependencies end up in this one constructor call.
   */
  public static DirectAccessUseCase newInstance(Bouncer bouncer,
      DirectAccessRepository directAccessRepository, SearchRepository searchRepository,
      VerificationUseCase verificationUseCase, LoginManager loginManager,
      RedfinLocationManager redfinLocationManager, GeofenceManager geofenceManager,
      GeofenceTracker geofenceTracker, Clock clock) {
    return new DirectAccessUseCase(bouncer, directAccessRepository, searchRepository, verificationUseCase, loginManager, redfinLocationManager, geofenceManager, geofenceTracker, clock);
  }
}
