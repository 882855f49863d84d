/*
 * Provides AppVersionRepository objects built on an AppVersionSPAO, resolving the SPAO at each get
 * call rather than when the factory is made.
 */
package com.garraro.android.core.repo;

import com.garraro.android.persistence.room.spao.AppVersionSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppVersionRepository_Factory implements Factory<AppVersionRepository> {
  private final Provider<AppVersionSPAO> appVersionSPAOProvider;

  public AppVersionRepository_Factory(Provider<AppVersionSPAO> appVersionSPAOProvider) {
    this.appVersionSPAOProvider = appVersionSPAOProvider;
  }

  @Override
  public AppVersionRepository get() {
    return newInstance(appVersionSPAOProvider.get());
  }

  public static AppVersionRepository_Factory create(
      Provider<AppVersionSPAO> appVersionSPAOProvider) {
    return new AppVersionRepository_Factory(appVersionSPAOProvider);
  }

  /**
   * Bypasses the provider entirely: the caller supplies the SPAO, and the repository constructor
   * receives it unchanged.
   */
  public static AppVersionRepository newInstance(AppVersionSPAO appVersionSPAO) {
    return new AppVersionRepository(appVersionSPAO);
  }
}
