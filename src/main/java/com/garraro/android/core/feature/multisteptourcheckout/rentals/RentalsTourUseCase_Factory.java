/*
 * Supplies RentalsTourUseCase objects to the dependency graph by combining a RentApiRepository and
 * a LoginManager. create() only wraps the two providers without resolving anything. Each get()
 * resolves both providers at that moment, repository first and then login manager, and passes them
 * to newInstance, which calls the constructor.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.multisteptourcheckout.rentals.rentApi.RentApiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsTourUseCase_Factory implements Factory<RentalsTourUseCase> {
  private final Provider<RentApiRepository> repositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RentalsTourUseCase_Factory(Provider<RentApiRepository> repositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public RentalsTourUseCase get() {
    return newInstance(repositoryProvider.get(), loginManagerProvider.get());
  }

  public static RentalsTourUseCase_Factory create(Provider<RentApiRepository> repositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RentalsTourUseCase_Factory(repositoryProvider, loginManagerProvider);
  }

  /**
   * This static path skips the providers, so a caller that already holds both dependencies can
   * build the use case directly.
   */
  public static RentalsTourUseCase newInstance(RentApiRepository repository,
      LoginManager loginManager) {
    return new RentalsTourUseCase(repository, loginManager);
  }
}
