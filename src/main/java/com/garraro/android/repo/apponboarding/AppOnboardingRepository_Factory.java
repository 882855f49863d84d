/*
 * Builds AppOnboardingRepository instances for dependency injection. It holds a javax.inject
 * Provider for an AppOnboardingSPAO, and each get() call asks that provider for an instance and
 * passes it to the repository constructor; create wraps a provider, and newInstance takes a
 * dependency that is already built.
 */
package com.garraro.android.repo.apponboarding;

import com.garraro.android.persistence.room.spao.AppOnboardingSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingRepository_Factory implements Factory<AppOnboardingRepository> {
  private final Provider<AppOnboardingSPAO> appOnboardingSPAOProvider;

  public AppOnboardingRepository_Factory(Provider<AppOnboardingSPAO> appOnboardingSPAOProvider) {
    this.appOnboardingSPAOProvider = appOnboardingSPAOProvider;
  }

  @Override
  public AppOnboardingRepository get() {
    // The provider is queried on every call, and newInstance always uses new, so each get() builds
    // a fresh repository.
    return newInstance(appOnboardingSPAOProvider.get());
  }

  public static AppOnboardingRepository_Factory create(
      Provider<AppOnboardingSPAO> appOnboardingSPAOProvider) {
    return new AppOnboardingRepository_Factory(appOnboardingSPAOProvider);
  }

  public static AppOnboardingRepository newInstance(AppOnboardingSPAO appOnboardingSPAO) {
    return new AppOnboardingRepository(appOnboardingSPAO);
  }
}
