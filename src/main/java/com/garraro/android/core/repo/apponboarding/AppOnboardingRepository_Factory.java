/*
 * Builds AppOnboardingRepository objects for Dagger. The factory holds a provider of
 * AppOnboardingSPAO, and each get() pulls one value from it and passes that value to
 * newInstance(), which calls the repository constructor.
 */
package com.garraro.android.core.repo.apponboarding;

import com.garraro.android.persistence.room.spao.AppOnboardingSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingRepository_Factory implements Factory<AppOnboardingRepository> {
  private final Provider<AppOnboardingSPAO> appOnboardingSPAOProvider;

  public AppOnboardingRepository_Factory(Provider<AppOnboardingSPAO> appOnboardingSPAOProvider) {
    this.appOnboardingSPAOProvider = appOnboardingSPAOProvider;
  }

  @Override
  public AppOnboardingRepository get() {
    // A new repository is made on every call, and whether the SPAO is shared depends on how the
    // provider is bound.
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
