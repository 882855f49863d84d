/*
 * Produces RentalsTurnOnNotificationsForAllSavedSearchesUseCase objects from a rental saved search
 * repository and a LoginManager. Both are held as providers, read only inside get(), and combined
 * through newInstance into a new use case on each call. The repository type is the same one
 * RentalSavedSearchUseCase_Factory in this package depends on.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.RentalSavedSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsTurnOnNotificationsForAllSavedSearchesUseCase_Factory implements Factory<RentalsTurnOnNotificationsForAllSavedSearchesUseCase> {
  private final Provider<RentalSavedSearchRepository> rentalSavedSearchRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RentalsTurnOnNotificationsForAllSavedSearchesUseCase_Factory(
      Provider<RentalSavedSearchRepository> rentalSavedSearchRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.rentalSavedSearchRepositoryProvider = rentalSavedSearchRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public RentalsTurnOnNotificationsForAllSavedSearchesUseCase get() {
    // The repository provider is called before the LoginManager provider, and the two results are
    // passed in the constructor's order; each get() call repeats both lookups.
    return newInstance(rentalSavedSearchRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static RentalsTurnOnNotificationsForAllSavedSearchesUseCase_Factory create(
      Provider<RentalSavedSearchRepository> rentalSavedSearchRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RentalsTurnOnNotificationsForAllSavedSearchesUseCase_Factory(rentalSavedSearchRepositoryProvider, loginManagerProvider);
  }

  public static RentalsTurnOnNotificationsForAllSavedSearchesUseCase newInstance(
      RentalSavedSearchRepository rentalSavedSearchRepository, LoginManager loginManager) {
    return new RentalsTurnOnNotificationsForAllSavedSearchesUseCase(rentalSavedSearchRepository, loginManager);
  }
}
