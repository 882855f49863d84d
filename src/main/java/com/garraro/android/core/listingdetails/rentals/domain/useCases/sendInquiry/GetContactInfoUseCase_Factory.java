/*
 * Creates GetContactInfoUseCase objects from a RentalRepository and a LoginManager taken from
 * Dagger providers. Nothing is resolved when the factory is built. Each get asks both providers
 * again and builds a new use case, while newInstance builds one from values the caller already
 * holds.
 */
package com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.listingdetails.rentals.RentalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetContactInfoUseCase_Factory implements Factory<GetContactInfoUseCase> {
  private final Provider<RentalRepository> rentalRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Providers are kept without null checks, so a null provider shows up as a NullPointerException
   * only when get first runs.
   */
  public GetContactInfoUseCase_Factory(Provider<RentalRepository> rentalRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.rentalRepositoryProvider = rentalRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetContactInfoUseCase get() {
    return newInstance(rentalRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static GetContactInfoUseCase_Factory create(
      Provider<RentalRepository> rentalRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GetContactInfoUseCase_Factory(rentalRepositoryProvider, loginManagerProvider);
  }

  public static GetContactInfoUseCase newInstance(RentalRepository rentalRepository,
      LoginManager loginManager) {
    return new GetContactInfoUseCase(rentalRepository, loginManager);
  }
}
