/*
 * Builds AppOnboardingBottomSheetViewModel for Dagger. The constructor or create stores one
 * provider per dependency. Each get pulls a StatsDUseCase and a SavedSearchUseCase from them and
 * passes both to newInstance, which calls the view model constructor.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.domain.SavedSearchUseCase;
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
    // Both providers are asked again on every call, so each get makes a new view model. Whether
    // the two use cases are shared between view models depends on how their providers are bound.
    return newInstance(statsDUseCaseProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static AppOnboardingBottomSheetViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new AppOnboardingBottomSheetViewModel_Factory(statsDUseCaseProvider, savedSearchUseCaseProvider);
  }

  public static AppOnboardingBottomSheetViewModel newInstance(StatsDUseCase statsDUseCase,
      SavedSearchUseCase savedSearchUseCase) {
    return new AppOnboardingBottomSheetViewModel(statsDUseCase, savedSearchUseCase);
  }
}
