/*
 * Supplies RentalUseCase objects from a RentalRepository Provider and a LoginManager Provider,
 * resolved when get runs.
 */
package com.garraro.android.listingdetails.rentals;

import com.garraro.android.domain.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalUseCase_Factory implements Factory<RentalUseCase> {
  private final Provider<RentalRepository> repositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RentalUseCase_Factory(Provider<RentalRepository> repositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Constructs a new use case per call. Whether successive use cases share a repository or login
   * manager depends entirely on what the two Providers return.
   */
  @Override
  public RentalUseCase get() {
    return newInstance(repositoryProvider.get(), loginManagerProvider.get());
  }

  public static RentalUseCase_Factory create(Provider<RentalRepository> repositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RentalUseCase_Factory(repositoryProvider, loginManagerProvider);
  }

  /**
   * Direct construction path, with arguments in the constructor's order.
   */
  public static RentalUseCase newInstance(RentalRepository repository, LoginManager loginManager) {
    return new RentalUseCase(repository, loginManager);
  }
}
