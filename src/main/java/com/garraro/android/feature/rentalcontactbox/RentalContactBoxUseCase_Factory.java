/*
 * Creates RentalContactBoxUseCase for Dagger from two providers, one for RentalRepository and one
 * for LoginManager. create() and the constructor only store the providers, and get() resolves both
 * and passes the results to newInstance, which invokes the use case constructor.
 */
package com.garraro.android.feature.rentalcontactbox;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.listingdetails.rentals.RentalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalContactBoxUseCase_Factory implements Factory<RentalContactBoxUseCase> {
  private final Provider<RentalRepository> rentalRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RentalContactBoxUseCase_Factory(Provider<RentalRepository> rentalRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.rentalRepositoryProvider = rentalRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public RentalContactBoxUseCase get() {
    // The repository provider is resolved before the login manager provider, matching the
    // constructor's parameter order, and each call builds a new use case.
    return newInstance(rentalRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static RentalContactBoxUseCase_Factory create(
      Provider<RentalRepository> rentalRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RentalContactBoxUseCase_Factory(rentalRepositoryProvider, loginManagerProvider);
  }

  public static RentalContactBoxUseCase newInstance(RentalRepository rentalRepository,
      LoginManager loginManager) {
    return new RentalContactBoxUseCase(rentalRepository, loginManager);
  }
}
