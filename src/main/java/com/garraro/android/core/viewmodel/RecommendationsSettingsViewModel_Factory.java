/*
 * Builds RecommendationsSettingsViewModel objects from two providers: one for the rental
 * recommendations settings use case and one for the rental recommendations tracker. Either the
 * constructor or create() stores the providers. Each get() call asks the use case provider first
 * and the tracker provider second, then passes both values to newInstance(), which calls the view
 * model constructor. Callers that already hold both dependencies can call newInstance() directly.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsSettingsUseCase;
import com.garraro.android.core.model.notifications.rentalrecommendations.RentalRecommendationsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecommendationsSettingsViewModel_Factory implements Factory<RecommendationsSettingsViewModel> {
  /**
   * The field is named for the recommendations use case but holds a provider of
   * RentalRecommendationsSettingsUseCase, which becomes the constructor's first argument.
   */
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
    // Each call builds a new view model. Whether the use case and tracker are shared between view
    // models depends only on what the providers return.
    return newInstance(rentalRecommendationsUseCaseProvider.get(), rentalRecommendationsTrackerProvider.get());
  }

  public static RecommendationsSettingsViewModel_Factory create(
      Provider<RentalRecommendationsSettingsUseCase> rentalRecommendationsUseCaseProvider,
      Provider<RentalRecommendationsTracker> rentalRecommendationsTrackerProvider) {
    // Unlike the factories without dependencies, this returns a new factory on every call, because
    // each factory holds its own providers.
    return new RecommendationsSettingsViewModel_Factory(rentalRecommendationsUseCaseProvider, rentalRecommendationsTrackerProvider);
  }

  public static RecommendationsSettingsViewModel newInstance(
      RentalRecommendationsSettingsUseCase rentalRecommendationsUseCase,
      RentalRecommendationsTracker rentalRecommendationsTracker) {
    return new RecommendationsSettingsViewModel(rentalRecommendationsUseCase, rentalRecommendationsTracker);
  }
}
