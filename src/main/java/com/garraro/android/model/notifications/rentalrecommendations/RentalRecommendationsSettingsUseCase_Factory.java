/*
 * Dagger factory that builds a RentalRecommendationsSettingsUseCase from a provider of its
 * repository. The provider is stored at construction and read only when get() runs. Each get()
 * call asks the provider for a repository and passes it to newInstance, which calls the use case
 * constructor directly.
 */
package com.garraro.android.model.notifications.rentalrecommendations;

import com.garraro.android.repo.RentalRecommendationsSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalRecommendationsSettingsUseCase_Factory implements Factory<RentalRecommendationsSettingsUseCase> {
  private final Provider<RentalRecommendationsSettingsRepository> rentalRecommendationsSettingsRepositoryProvider;

  public RentalRecommendationsSettingsUseCase_Factory(
      Provider<RentalRecommendationsSettingsRepository> rentalRecommendationsSettingsRepositoryProvider) {
    this.rentalRecommendationsSettingsRepositoryProvider = rentalRecommendationsSettingsRepositoryProvider;
  }

  @Override
  public RentalRecommendationsSettingsUseCase get() {
    // A new use case is built on every call; whether the repository instance is shared depends on
    // the supplied provider.
    return newInstance(rentalRecommendationsSettingsRepositoryProvider.get());
  }

  public static RentalRecommendationsSettingsUseCase_Factory create(
      Provider<RentalRecommendationsSettingsRepository> rentalRecommendationsSettingsRepositoryProvider) {
    return new RentalRecommendationsSettingsUseCase_Factory(rentalRecommendationsSettingsRepositoryProvider);
  }

  public static RentalRecommendationsSettingsUseCase newInstance(
      RentalRecommendationsSettingsRepository rentalRecommendationsSettingsRepository) {
    return new RentalRecommendationsSettingsUseCase(rentalRecommendationsSettingsRepository);
  }
}
