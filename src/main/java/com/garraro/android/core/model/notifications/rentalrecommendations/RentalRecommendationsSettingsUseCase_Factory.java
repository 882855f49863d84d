/*
 * Builds RentalRecommendationsSettingsUseCase instances for Dagger. The constructor stores a
 * provider of the settings repository. Each get() asks that provider for a repository and passes
 * it to newInstance, which calls the use case's constructor.
 */
package com.garraro.android.core.model.notifications.rentalrecommendations;

import com.garraro.android.core.repo.RentalRecommendationsSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalRecommendationsSettingsUseCase_Factory implements Factory<RentalRecommendationsSettingsUseCase> {
  private final Provider<RentalRecommendationsSettingsRepository> rentalRecommendationsSettingsRepositoryProvider;

  public RentalRecommendationsSettingsUseCase_Factory(
      Provider<RentalRecommendationsSettingsRepository> rentalRecommendationsSettingsRepositoryProvider) {
    this.rentalRecommendationsSettingsRepositoryProvider = rentalRecommendationsSettingsRepositoryProvider;
  }

  @Override
  public RentalRecommendationsSettingsUseCase get() {
    // The provider is queried on every call and newInstance always uses new, so each get() returns
    // a separate use case. Whether those use cases share one repository depends on how the
    // provider is bound.
    return newInstance(rentalRecommendationsSettingsRepositoryProvider.get());
  }

  public static RentalRecommendationsSettingsUseCase_Factory create(
      Provider<RentalRecommendationsSettingsRepository> rentalRecommendationsSettingsRepositoryProvider) {
    return new RentalRecommendationsSettingsUseCase_Factory(rentalRecommendationsSettingsRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without a factory or
   * provider.
   */
  public static RentalRecommendationsSettingsUseCase newInstance(
      RentalRecommendationsSettingsRepository rentalRecommendationsSettingsRepository) {
    return new RentalRecommendationsSettingsUseCase(rentalRecommendationsSettingsRepository);
  }
}
