/*
 * Supplies RentalUseCase objects built from a RentalRepository and a LoginManager, both kept
 * behind providers and resolved only when get() is invoked.
 */
package com.garraro.android.core.listingdetails.rentals;

import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalUseCase_Factory implements Factory<RentalUseCase> {
  private final Provider<RentalRepository> repositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RentalUseCase_Factory(Provider<RentalRepository> repositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public RentalUseCase get() {
    // Queries the repository provider first, then the login manager provider, and wraps both in a
    // new use case on every call.
    return newInstance(repositoryProvider.get(), loginManagerProvider.get());
  }

  public static RentalUseCase_Factory create(Provider<RentalRepository> repositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RentalUseCase_Factory(repositoryProvider, loginManagerProvider);
  }

  /**
   * Builds the use case directly from values already obtained, skipping the providers entirely.
   */
  public static RentalUseCase newInstance(RentalRepository repository,
      LoginManager loginManager) {
    return new RentalUseCase(repository, loginManager);
  }
}
