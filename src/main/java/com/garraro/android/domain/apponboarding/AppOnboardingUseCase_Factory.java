/*
 * Produces AppOnboardingUseCase instances by combining an AppOnboardingRepository with the
 * LoginManager from the parent domain package. create wraps both providers once, and get() then
 * resolves them per call and forwards them through newInstance to the constructor.
 */
package com.garraro.android.domain.apponboarding;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.repo.apponboarding.AppOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingUseCase_Factory implements Factory<AppOnboardingUseCase> {
  private final Provider<AppOnboardingRepository> appOnboardingRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public AppOnboardingUseCase_Factory(
      Provider<AppOnboardingRepository> appOnboardingRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.appOnboardingRepositoryProvider = appOnboardingRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AppOnboardingUseCase get() {
    return newInstance(appOnboardingRepositoryProvider.get(), loginManagerProvider.get());
  }

  /**
   * Static builder used where a Factory object is needed; it does nothing beyond calling the
   * constructor.
   */
  public static AppOnboardingUseCase_Factory create(
      Provider<AppOnboardingRepository> appOnboardingRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new AppOnboardingUseCase_Factory(appOnboardingRepositoryProvider, loginManagerProvider);
  }

  /**
   * Takes already resolved dependencies, so no provider lookups happen on this path.
   */
  public static AppOnboardingUseCase newInstance(AppOnboardingRepository appOnboardingRepository,
      LoginManager loginManager) {
    return new AppOnboardingUseCase(appOnboardingRepository, loginManager);
  }
}
