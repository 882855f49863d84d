/*
 * Supplies AlertSettingsUseCase instances to Dagger from three providers, one per constructor
 * argument: an AlertSettingsRepository and the two settings use cases for rental saved searches
 * and rental recommendations. The constructor only stores the providers, and get() pulls one value
 * from each and hands them to newInstance(), which calls the use case's constructor directly.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.core.repo.AlertSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertSettingsUseCase_Factory implements Factory<AlertSettingsUseCase> {
  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider;

  private final Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider;

  public AlertSettingsUseCase_Factory(
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider,
      Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider) {
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.rentalSavedSearchSettingsUseCaseProvider = rentalSavedSearchSettingsUseCaseProvider;
    this.rentalRecommendationsSettingsUseCaseProvider = rentalRecommendationsSettingsUseCaseProvider;
  }

  @Override
  public AlertSettingsUseCase get() {
    // Java evaluates these arguments left to right, so the repository is obtained first, then the
    // saved-search use case, then the recommendations use case; the order must line up with
    // newInstance()'s parameters.
    return newInstance(alertSettingsRepositoryProvider.get(), rentalSavedSearchSettingsUseCaseProvider.get(), rentalRecommendationsSettingsUseCaseProvider.get());
  }

  public static AlertSettingsUseCase_Factory create(
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider,
      Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider) {
    return new AlertSettingsUseCase_Factory(alertSettingsRepositoryProvider, rentalSavedSearchSettingsUseCaseProvider, rentalRecommendationsSettingsUseCaseProvider);
  }

  /**
   * Static, so code already holding the three dependencies can build the use case without wrapping
   * them in providers.
   */
  public static AlertSettingsUseCase newInstance(AlertSettingsRepository alertSettingsRepository,
      RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase,
      RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase) {
    return new AlertSettingsUseCase(alertSettingsRepository, rentalSavedSearchSettingsUseCase, rentalRecommendationsSettingsUseCase);
  }
}
