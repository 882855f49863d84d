/*
 * Builds RecommendationsSettingsViewModel for Dagger from two providers, one for the settings use
 * case and one for the tracker. The constructor only stores the providers; get asks each for a
 * value on every call and passes both to newInstance, which runs the view model constructor. The
 * static create is the entry used to build the factory.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.model.notifications.rentalrecommendations.RentalRecommendationsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsSettingsViewModel_Factory implements Factory<RecommendationsSettingsViewModel> {
  private final Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsUseCaseProvider;

  private final Provider<RentalRecommendationsTracker> rentalRecommendationsTrackerProvider;

  public RecommendationsSettingsViewModel_Factory(
      Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsUseCaseProvider,
      Provider<RentalRecommendationsTracker> rentalRecommendationsTrackerProvider) {
    this.rentalRecommendationsUseCaseProvider = rentalRecommendationsUseCaseProvider;
    this.rentalRecommendationsTrackerProvider = rentalRecommendationsTrackerProvider;
  }

  @Override
  public RecommendationsSettingsViewModel get() {
    // The use case comes first and the tracker second, matching the view model constructor.
    return newInstance(rentalRecommendationsUseCaseProvider.get(), rentalRecommendationsTrackerProvider.get());
  }

  public static RecommendationsSettingsViewModel_Factory create(
      Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsUseCaseProvider,
      Provider<RentalRecommendationsTracker> rentalRecommendationsTrackerProvider) {
    return new RecommendationsSettingsViewModel_Factory(rentalRecommendationsUseCaseProvider, rentalRecommendationsTrackerProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without going through
   * providers.
   */
  public static RecommendationsSettingsViewModel newInstance(
      RentalRecommendationsSettingsUseCase rentalRecommendationsUseCase,
      RentalRecommendationsTracker rentalRecommendationsTracker) {
    return new RecommendationsSettingsViewModel(rentalRecommendationsUseCase, rentalRecommendationsTracker);
  }
}
