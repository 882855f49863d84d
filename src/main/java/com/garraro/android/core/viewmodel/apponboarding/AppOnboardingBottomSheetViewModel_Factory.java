/*
 * Creates AppOnboardingBottomSheetViewModel from Providers of StatsDUseCase and
 * SavedSearchUseCase. The constructor and create() store the Providers. get(), required by
 * Dagger's Factory, resolves both and passes them to newInstance(), which calls the view model
 * constructor, so every get() call returns a new instance.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingBottomSheetViewModel_Factory implements Factory<AppOnboardingBottomSheetViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public AppOnboardingBottomSheetViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  @Override
  public AppOnboardingBottomSheetViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static AppOnboardingBottomSheetViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new AppOnboardingBottomSheetViewModel_Factory(statsDUseCaseProvider, savedSearchUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so the view model can be built without
   * Providers.
   */
  public static AppOnboardingBottomSheetViewModel newInstance(StatsDUseCase statsDUseCase,
      SavedSearchUseCase savedSearchUseCase) {
    return new AppOnboardingBottomSheetViewModel(statsDUseCase, savedSearchUseCase);
  }
}
