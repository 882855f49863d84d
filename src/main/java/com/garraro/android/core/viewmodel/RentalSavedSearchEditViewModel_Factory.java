/*
 * Builds RentalSavedSearchEditViewModel instances that combine three injected dependencies with a
 * saved search id chosen at call time. Because get needs that argument, the class does not
 * implement Dagger's Factory interface; RentalSavedSearchEditViewModel_Factory_Impl wraps it to
 * expose the view model's own Factory interface. Each get(savedSearchId) resolves the three
 * providers and passes them, together with the id, to newInstance.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalSavedSearchEditViewModel_Factory {
  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RentalSavedSearchEditViewModel_Factory(
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  // The id goes third, between the query use case and the login manager, matching the constructor
  // order rather than the order of the fields.
  public RentalSavedSearchEditViewModel get(String savedSearchId) {
    return newInstance(rentalSavedSearchUseCaseProvider.get(), insertCurrentQueryUseCaseProvider.get(), savedSearchId, loginManagerProvider.get());
  }

  public static RentalSavedSearchEditViewModel_Factory create(
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RentalSavedSearchEditViewModel_Factory(rentalSavedSearchUseCaseProvider, insertCurrentQueryUseCaseProvider, loginManagerProvider);
  }

  // The id is passed through unchanged; no null or empty check is made here, so such values reach
  // the view model constructor as given.
  public static RentalSavedSearchEditViewModel newInstance(
      RentalSavedSearchUseCase rentalSavedSearchUseCase,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase, String savedSearchId,
      LoginManager loginManager) {
    return new RentalSavedSearchEditViewModel(rentalSavedSearchUseCase, insertCurrentQueryUseCase, savedSearchId, loginManager);
  }
}
