/*
 * Supplies AlertSettingsUseCase instances from three providers: an alert settings repository, a
 * rental saved-search settings use case and a rental recommendations settings use case. The
 * constructor only stores the providers, so nothing is resolved until get(). Each get() asks every
 * provider once, left to right, and passes the results to newInstance. create() is the static way
 * to wrap providers, and newInstance builds the use case from values already in hand.
 */
package com.garraro.android.domain;

import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.repo.AlertSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertSettingsUseCase_Factory implements Factory<AlertSettingsUseCase> {
  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  /**
   * This type is in the same package, so unlike the other two dependencies it needs no import.
   */
  private final Provider<RentalSavedSearchSettingsUseCase>
      rentalSavedSearchSettingsUseCaseProvider;

  private final Provider<RentalRecommendationsSettingsUseCase>
      rentalRecommendationsSettingsUseCaseProvider;

  public AlertSettingsUseCase_Factory(
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider,
      Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider) {
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.rentalSavedSearchSettingsUseCaseProvider = rentalSavedSearchSettingsUseCaseProvider;
    this.rentalRecommendationsSettingsUseCaseProvider =
        rentalRecommendationsSettingsUseCaseProvider;
  }

  @Override
  public AlertSettingsUseCase get() {
    // This factory keeps no instance of its own, so each call resolves all three providers again
    // and constructs a new AlertSettingsUseCase.
    return newInstance(
        alertSettingsRepositoryProvider.get(),
        rentalSavedSearchSettingsUseCaseProvider.get(),
        rentalRecommendationsSettingsUseCaseProvider.get());
  }

  public static AlertSettingsUseCase_Factory create(
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<RentalSavedSearchSettingsUseCase> rentalSavedSearchSettingsUseCaseProvider,
      Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsSettingsUseCaseProvider) {
    return new AlertSettingsUseCase_Factory(
        alertSettingsRepositoryProvider,
        rentalSavedSearchSettingsUseCaseProvider,
        rentalRecommendationsSettingsUseCaseProvider);
  }

  public static AlertSettingsUseCase newInstance(
      AlertSettingsRepository alertSettingsRepository,
      RentalSavedSearchSettingsUseCase rentalSavedSearchSettingsUseCase,
      RentalRecommendationsSettingsUseCase rentalRecommendationsSettingsUseCase) {
    return new AlertSettingsUseCase(
        alertSettingsRepository,
        rentalSavedSearchSettingsUseCase,
        rentalRecommendationsSettingsUseCase);
  }
}
