/*
 * Builds RentalSavedSearchViewModel from a RentalSavedSearchUseCase and a LoginManager supplied by
 * two providers. The constructor and create only store the providers. get() resolves both on each
 * call and passes the values to newInstance, so every call yields a new view model.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalSavedSearchViewModel_Factory implements Factory<RentalSavedSearchViewModel> {
  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RentalSavedSearchViewModel_Factory(
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  // The use case is resolved first, then the login manager; a throwing provider stops construction
  // before the view model exists.
  @Override
  public RentalSavedSearchViewModel get() {
    return newInstance(rentalSavedSearchUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static RentalSavedSearchViewModel_Factory create(
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RentalSavedSearchViewModel_Factory(rentalSavedSearchUseCaseProvider, loginManagerProvider);
  }

  public static RentalSavedSearchViewModel newInstance(
      RentalSavedSearchUseCase rentalSavedSearchUseCase, LoginManager loginManager) {
    return new RentalSavedSearchViewModel(rentalSavedSearchUseCase, loginManager);
  }
}
