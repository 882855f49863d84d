/*
 * Creates RentalSavedSearchViewModel for Dagger from a saved search use case provider and a login
 * manager provider. get reads each provider once per call and passes the values to newInstance,
 * which runs the constructor; create builds the factory from the two providers.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RentalSavedSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalSavedSearchViewModel_Factory implements Factory<RentalSavedSearchViewModel> {
  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RentalSavedSearchViewModel_Factory(
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public RentalSavedSearchViewModel get() {
    // Use case first, login manager second, matching the constructor.
    return newInstance(rentalSavedSearchUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static RentalSavedSearchViewModel_Factory create(
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RentalSavedSearchViewModel_Factory(rentalSavedSearchUseCaseProvider, loginManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without any provider.
   */
  public static RentalSavedSearchViewModel newInstance(
      RentalSavedSearchUseCase rentalSavedSearchUseCase, LoginManager loginManager) {
    return new RentalSavedSearchViewModel(rentalSavedSearchUseCase, loginManager);
  }
}
