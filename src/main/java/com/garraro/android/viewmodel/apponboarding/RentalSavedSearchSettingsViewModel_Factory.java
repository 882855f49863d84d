/*
 * Supplies RentalSavedSearchSettingsViewModel through Dagger's Factory interface. The single
 * Provider of RentalSavedSearchSettingsUseCase is resolved on each get and passed to newInstance,
 * which calls the view model constructor. create is a static alias for the constructor.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.domain.RentalSavedSearchSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalSavedSearchSettingsViewModel_Factory implements Factory<RentalSavedSearchSettingsViewModel> {
  private final Provider<RentalSavedSearchSettingsUseCase> useCaseProvider;

  public RentalSavedSearchSettingsViewModel_Factory(
      Provider<RentalSavedSearchSettingsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RentalSavedSearchSettingsViewModel get() {
    // Asks the Provider each time get runs, and nothing is cached, so each call yields a new view
    // model.
    return newInstance(useCaseProvider.get());
  }

  public static RentalSavedSearchSettingsViewModel_Factory create(
      Provider<RentalSavedSearchSettingsUseCase> useCaseProvider) {
    return new RentalSavedSearchSettingsViewModel_Factory(useCaseProvider);
  }

  /**
   * Direct construction from an already resolved use case, skipping the Provider.
   */
  public static RentalSavedSearchSettingsViewModel newInstance(
      RentalSavedSearchSettingsUseCase useCase) {
    return new RentalSavedSearchSettingsViewModel(useCase);
  }
}
