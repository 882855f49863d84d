/*
 * Creates RentalSavedSearchSettingsUseCase objects from a rental saved search settings repository
 * held as a provider. The constructor and create only store that provider; get() resolves it and
 * passes it to newInstance, which returns a new use case each time.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.RentalSavedSearchSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalSavedSearchSettingsUseCase_Factory implements Factory<RentalSavedSearchSettingsUseCase> {
  private final Provider<RentalSavedSearchSettingsRepository> rentalSavedSearchSettingsRepositoryProvider;

  public RentalSavedSearchSettingsUseCase_Factory(
      Provider<RentalSavedSearchSettingsRepository> rentalSavedSearchSettingsRepositoryProvider) {
    this.rentalSavedSearchSettingsRepositoryProvider = rentalSavedSearchSettingsRepositoryProvider;
  }

  @Override
  public RentalSavedSearchSettingsUseCase get() {
    // One provider lookup per call; the repository instance may be shared or new depending on how
    // its provider is bound.
    return newInstance(rentalSavedSearchSettingsRepositoryProvider.get());
  }

  public static RentalSavedSearchSettingsUseCase_Factory create(
      Provider<RentalSavedSearchSettingsRepository> rentalSavedSearchSettingsRepositoryProvider) {
    return new RentalSavedSearchSettingsUseCase_Factory(rentalSavedSearchSettingsRepositoryProvider);
  }

  public static RentalSavedSearchSettingsUseCase newInstance(
      RentalSavedSearchSettingsRepository rentalSavedSearchSettingsRepository) {
    return new RentalSavedSearchSettingsUseCase(rentalSavedSearchSettingsRepository);
  }
}
