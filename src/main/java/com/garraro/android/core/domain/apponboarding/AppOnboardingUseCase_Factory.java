/*
 * Builds AppOnboardingUseCase objects by pulling an AppOnboardingRepository and a LoginManager
 * from two providers each time get() runs. create() wraps the providers in a factory, get()
 * resolves them and passes the values to newInstance(), and newInstance() calls the constructor
 * directly, so callers that already hold both values can skip the providers.
 */
package com.garraro.android.core.domain.apponboarding;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.repo.apponboarding.AppOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingUseCase_Factory implements Factory<AppOnboardingUseCase> {
  private final Provider<AppOnboardingRepository> appOnboardingRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public AppOnboardingUseCase_Factory(Provider<AppOnboardingRepository> appOnboardingRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.appOnboardingRepositoryProvider = appOnboardingRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AppOnboardingUseCase get() {
    // Both providers are read on every call, repository first and then login manager, and nothing
    // is cached here, so two get() calls yield two separate use case objects.
    return newInstance(appOnboardingRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static AppOnboardingUseCase_Factory create(
      Provider<AppOnboardingRepository> appOnboardingRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new AppOnboardingUseCase_Factory(appOnboardingRepositoryProvider, loginManagerProvider);
  }

  public static AppOnboardingUseCase newInstance(AppOnboardingRepository appOnboardingRepository,
      LoginManager loginManager) {
    return new AppOnboardingUseCase(appOnboardingRepository, loginManager);
  }
}
