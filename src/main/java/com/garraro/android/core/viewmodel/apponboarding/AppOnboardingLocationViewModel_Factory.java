/*
 * Builds an AppOnboardingLocationViewModel for Dagger from two providers, one for StatsDUseCase
 * and one for HomeSearchUseCase. create captures the providers, and get resolves both and
 * constructs a new view model on every call. newInstance holds the constructor call, so it can
 * also be called directly with instances already in hand.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.domain.HomeSearchUseCase;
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
    // Providers are resolved in the constructor's parameter order, statistics first and home
    // search second. If either provider throws, no view model is created.
    return newInstance(statsDUseCaseProvider.get(), homeSearchUseCaseProvider.get());
  }

  public static AppOnboardingLocationViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider) {
    return new AppOnboardingLocationViewModel_Factory(statsDUseCaseProvider, homeSearchUseCaseProvider);
  }

  public static AppOnboardingLocationViewModel newInstance(StatsDUseCase statsDUseCase,
      HomeSearchUseCase homeSearchUseCase) {
    return new AppOnboardingLocationViewModel(statsDUseCase, homeSearchUseCase);
  }
}
