/*
 * Builds AppOnboardingBottomSheetViewModel for Dagger. The factory keeps a provider of the
 * saved-search use case, and each get() pulls one use case from it and passes it to newInstance,
 * which runs the view model constructor.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.domain.SavedSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingBottomSheetViewModel_Factory implements Factory<AppOnboardingBottomSheetViewModel> {
  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public AppOnboardingBottomSheetViewModel_Factory(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  @Override
  public AppOnboardingBottomSheetViewModel get() {
    // No view model is cached, so every call constructs a new one.
    return newInstance(savedSearchUseCaseProvider.get());
  }

  public static AppOnboardingBottomSheetViewModel_Factory create(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new AppOnboardingBottomSheetViewModel_Factory(savedSearchUseCaseProvider);
  }

  /**
   * Builds the view model directly when a use case is already at hand, with no provider involved.
   */
  public static AppOnboardingBottomSheetViewModel newInstance(
      SavedSearchUseCase savedSearchUseCase) {
    return new AppOnboardingBottomSheetViewModel(savedSearchUseCase);
  }
}
