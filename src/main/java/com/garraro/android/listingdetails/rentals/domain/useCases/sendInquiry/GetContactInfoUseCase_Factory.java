/*
 * Supplies GetContactInfoUseCase objects from a RentalRepository Provider and a LoginManager
 * Provider. create holds the Providers, and get resolves them at call time and hands them to
 * newInstance.
 */
package com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.listingdetails.rentals.RentalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactInfoUseCase_Factory implements Factory<GetContactInfoUseCase> {
  private final Provider<RentalRepository> rentalRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public GetContactInfoUseCase_Factory(Provider<RentalRepository> rentalRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.rentalRepositoryProvider = rentalRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * A new use case per call. The repository and login manager it receives are shared with other
   * objects only if their Providers return shared instances.
   */
  @Override
  public GetContactInfoUseCase get() {
    return newInstance(rentalRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static GetContactInfoUseCase_Factory create(
      Provider<RentalRepository> rentalRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GetContactInfoUseCase_Factory(rentalRepositoryProvider, loginManagerProvider);
  }

  /**
   * Direct construction with already-resolved dependencies, repository first.
   */
  public static GetContactInfoUseCase newInstance(RentalRepository rentalRepository,
      LoginManager loginManager) {
    return new GetContactInfoUseCase(rentalRepository, loginManager);
  }
}
