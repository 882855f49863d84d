/*
 * Builds AppOnboardingSearchSetUpBpViewModel instances for Dagger from a single HomeSearchUseCase
 * provider: get() reads the provider and passes its value to newInstance, which calls the
 * constructor.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.domain.HomeSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingSearchSetUpBpViewModel_Factory implements Factory<AppOnboardingSearchSetUpBpViewModel> {
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  public AppOnboardingSearchSetUpBpViewModel_Factory(
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
  }

  @Override
  public AppOnboardingSearchSetUpBpViewModel get() {
    // Reads the provider on every call, so successive view models get a fresh HomeSearchUseCase or
    // a shared one, depending on that provider's scope.
    return newInstance(homeSearchUseCaseProvider.get());
  }

  public static AppOnboardingSearchSetUpBpViewModel_Factory create(
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    return new AppOnboardingSearchSetUpBpViewModel_Factory(homeSearchUseCaseProvider);
  }

  public static AppOnboardingSearchSetUpBpViewModel newInstance(
      HomeSearchUseCase homeSearchUseCase) {
    return new AppOnboardingSearchSetUpBpViewModel(homeSearchUseCase);
  }
}
