/*
 * Builds AppOnboardingLocationViewModel for Dagger from providers of StatsDUseCase and
 * HomeSearchUseCase. The constructor or create keeps them, and get pulls one of each and hands
 * them to newInstance, which calls the view model constructor in the same order.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingLocationViewModel_Factory implements Factory<AppOnboardingLocationViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  public AppOnboardingLocationViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
  }

  @Override
  public AppOnboardingLocationViewModel get() {
    // Both providers are asked again on every call, so each get returns a new view model.
    return newInstance(statsDUseCaseProvider.get(), homeSearchUseCaseProvider.get());
  }

  public static AppOnboardingLocationViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    return new AppOnboardingLocationViewModel_Factory(statsDUseCaseProvider, homeSearchUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, bypassing the providers.
   */
  public static AppOnboardingLocationViewModel newInstance(StatsDUseCase statsDUseCase,
      HomeSearchUseCase homeSearchUseCase) {
    return new AppOnboardingLocationViewModel(statsDUseCase, homeSearchUseCase);
  }
}
