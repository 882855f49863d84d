/*
 * Wires DirectAccessTourStatusCheckUseCase into Dagger from seven dependency providers: location,
 * geofencing, login, the direct access use case, home, the direct access repository and mobile
 * config. The factory holds only providers, so creating it triggers no lookups. get() resolves all
 * seven on each call and passes them to newInstance. The values are passed by position, so the
 * constructor, create, get and newInstance must keep the same order.
 */
package com.garraro.android.core.domain.directAccess;

import com.garraro.android.core.domain.GeofenceManager;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.repo.directAccess.DirectAccessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAccessTourStatusCheckUseCase_Factory implements Factory<DirectAccessTourStatusCheckUseCase> {
  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Provider for the direct access use case; it is resolved again inside every get(), so the
   * status check receives whatever this provider returns at that moment.
   */
  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<DirectAccessRepository> directAccessRepositoryProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public DirectAccessTourStatusCheckUseCase_Factory(
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    // Providers are stored as given, with no null check; a null one fails only when get() reaches
    // it.
    this.locationManagerProvider = locationManagerProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.directAccessRepositoryProvider = directAccessRepositoryProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  @Override
  public DirectAccessTourStatusCheckUseCase get() {
    // Arguments are evaluated left to right, so the providers are called in field order, starting
    // with the location manager and ending with mobile config; a provider that throws stops
    // construction before the later ones run.
    return newInstance(locationManagerProvider.get(), geofenceManagerProvider.get(), loginManagerProvider.get(), directAccessUseCaseProvider.get(), homeUseCaseProvider.get(), directAccessRepositoryProvider.get(), mobileConfigUseCaseProvider.get());
  }

  public static DirectAccessTourStatusCheckUseCase_Factory create(
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new DirectAccessTourStatusCheckUseCase_Factory(locationManagerProvider, geofenceManagerProvider, loginManagerProvider, directAccessUseCaseProvider, homeUseCaseProvider, directAccessRepositoryProvider, mobileConfigUseCaseProvider);
  }

  /**
   * Builds the use case directly from seven ready values, skipping every provider; get() also ends
   * here.
   */
  public static DirectAccessTourStatusCheckUseCase newInstance(
      RedfinLocationManager locationManager, GeofenceManager geofenceManager,
      LoginManager loginManager, DirectAccessUseCase directAccessUseCase,
      HomeUseCase homeUseCase, DirectAccessRepository directAccessRepository,
      MobileConfigUseCase mobileConfigUseCase) {
    return new DirectAccessTourStatusCheckUseCase(locationManager, geofenceManager, loginManager, directAccessUseCase, homeUseCase, directAccessRepository, mobileConfigUseCase);
  }
}
