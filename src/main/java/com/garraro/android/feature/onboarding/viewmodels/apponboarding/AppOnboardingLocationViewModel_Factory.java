/*
 * Builds AppOnboardingLocationViewModel for Dagger. The factory stores a provider of the
 * home-search use case, and each get() pulls a use case from it and hands it to newInstance, which
 * runs the view model constructor.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.domain.HomeSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingLocationViewModel_Factory implements Factory<AppOnboardingLocationViewModel> {
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  public AppOnboardingLocationViewModel_Factory(
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
  }

  @Override
  public AppOnboardingLocationViewModel get() {
    // No view model is cached, so each call constructs a new one.
    return newInstance(homeSearchUseCaseProvider.get());
  }

  public static AppOnboardingLocationViewModel_Factory create(
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    return new AppOnboardingLocationViewModel_Factory(homeSearchUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use case build the view model without a provider.
   */
  public static AppOnboardingLocationViewModel newInstance(HomeSearchUseCase homeSearchUseCase) {
    return new AppOnboardingLocationViewModel(homeSearchUseCase);
  }
}
