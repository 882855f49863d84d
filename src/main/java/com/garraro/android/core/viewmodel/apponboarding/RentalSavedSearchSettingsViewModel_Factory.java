/*
 * Creates RentalSavedSearchSettingsViewModel instances whose single dependency, a
 * RentalSavedSearchSettingsUseCase, comes from a provider supplied at construction. get resolves
 * that provider on each call and passes the result to newInstance, which invokes the view model
 * constructor. create is a static alternative to the constructor.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.domain.RentalSavedSearchSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalSavedSearchSettingsViewModel_Factory implements Factory<RentalSavedSearchSettingsViewModel> {
  private final Provider<RentalSavedSearchSettingsUseCase> useCaseProvider;

  public RentalSavedSearchSettingsViewModel_Factory(
      Provider<RentalSavedSearchSettingsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RentalSavedSearchSettingsViewModel get() {
    // The use case is fetched on every call, so whether two view models share one use case depends
    // on how the provider is scoped.
    return newInstance(useCaseProvider.get());
  }

  public static RentalSavedSearchSettingsViewModel_Factory create(
      Provider<RentalSavedSearchSettingsUseCase> useCaseProvider) {
    return new RentalSavedSearchSettingsViewModel_Factory(useCaseProvider);
  }

  public static RentalSavedSearchSettingsViewModel newInstance(
      RentalSavedSearchSettingsUseCase useCase) {
    return new RentalSavedSearchSettingsViewModel(useCase);
  }
}
