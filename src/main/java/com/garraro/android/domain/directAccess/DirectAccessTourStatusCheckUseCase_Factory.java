/*
 * Assembles DirectAccessTourStatusCheckUseCase from seven collaborators: location manager,
 * geofence manager, login manager, DirectAccessUseCase, HomeUseCase, DirectAccessRepository and
 * MobileConfigUseCase. The constructor stores one provider per collaborator. get() resolves all
 * seven in declaration order and forwards them unchanged to newInstance, which calls the use case
 * constructor in the same order. Nothing is cached, so every get() yields a fresh use case.
 */
package com.garraro.android.domain.directAccess;

import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.GeofenceManager;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.repo.directAccess.DirectAccessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAccessTourStatusCheckUseCase_Factory implements Factory<DirectAccessTourStatusCheckUseCase> {
  /**
   * Providers are held instead of resolved values, so each lookup happens per get() call rather
   * than when the factory is created.
   */
  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<DirectAccessRepository> directAccessRepositoryProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  /**
   * All seven providers must be supplied; a null provider is not rejected here and only surfaces
   * as a NullPointerException inside get().
   */
  public DirectAccessTourStatusCheckUseCase_Factory(
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<DirectAccessRepository> directAccessRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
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
    // All seven providers are called on every invocation, so any work a provider does in its own
    // get() is repeated for each use case built.
    return newInstance(locationManagerProvider.get(), geofenceManagerProvider.get(), loginManagerProvider.get(), directAccessUseCaseProvider.get(), homeUseCaseProvider.get(), directAccessRepositoryProvider.get(), mobileConfigUseCaseProvider.get());
  }

  /**
   * Takes the same parameter list and order as the constructor, so adding a collaborator means
   * changing this method, the constructor, get() and newInstance together.
   */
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
   * Used directly when all seven collaborators are already available; each argument is passed
   * straight to the constructor in this order.
   */
  public static DirectAccessTourStatusCheckUseCase newInstance(
      RedfinLocationManager locationManager, GeofenceManager geofenceManager,
      LoginManager loginManager, DirectAccessUseCase directAccessUseCase, HomeUseCase homeUseCase,
      DirectAccessRepository directAccessRepository, MobileConfigUseCase mobileConfigUseCase) {
    return new DirectAccessTourStatusCheckUseCase(locationManager, geofenceManager, loginManager, directAccessUseCase, homeUseCase, directAccessRepository, mobileConfigUseCase);
  }
}
