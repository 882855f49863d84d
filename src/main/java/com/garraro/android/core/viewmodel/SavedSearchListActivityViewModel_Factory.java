/*
 * Builds SavedSearchListActivityViewModel instances for dependency injection from four providers:
 * two saved-search use cases, a rentals saved-search tracker and a LoginManager. The providers are
 * stored at construction; get draws one value from each and hands them to newInstance, which calls
 * the view model constructor in the same argument order. create is a static shortcut for the
 * constructor.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.listingdetails.analytics.RentalsSavedSearchTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedSearchListActivityViewModel_Factory implements Factory<SavedSearchListActivityViewModel> {
  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RentalsSavedSearchTracker> savedSearchTrackerProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public SavedSearchListActivityViewModel_Factory(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalsSavedSearchTracker> savedSearchTrackerProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.savedSearchTrackerProvider = savedSearchTrackerProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Each call asks all four providers again, in field order, so the providers' own scoping decides
   * whether the view model shares dependencies with other objects.
   */
  @Override
  public SavedSearchListActivityViewModel get() {
    return newInstance(savedSearchUseCaseProvider.get(), savedSearchTrackerProvider.get(), rentalSavedSearchUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static SavedSearchListActivityViewModel_Factory create(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalsSavedSearchTracker> savedSearchTrackerProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new SavedSearchListActivityViewModel_Factory(savedSearchUseCaseProvider, savedSearchTrackerProvider, rentalSavedSearchUseCaseProvider, loginManagerProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, with no providers; argument order
   * here and in get must match the view model constructor.
   */
  public static SavedSearchListActivityViewModel newInstance(
      SavedSearchUseCase savedSearchUseCase, RentalsSavedSearchTracker savedSearchTracker,
      RentalSavedSearchUseCase rentalSavedSearchUseCase, LoginManager loginManager) {
    return new SavedSearchListActivityViewModel(savedSearchUseCase, savedSearchTracker, rentalSavedSearchUseCase, loginManager);
  }
}
