/*
 * Wraps a Provider of AppVersionSPAO and constructs an AppVersionRepository from it on demand.
 */
package com.garraro.android.repo;

import com.garraro.android.persistence.room.spao.AppVersionSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionRepository_Factory implements Factory<AppVersionRepository> {
  private final Provider<AppVersionSPAO> appVersionSPAOProvider;

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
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
   * Lets a caller with a ready AppVersionSPAO build the repository without going through a
   * provider.
   */
  public static AppVersionRepository newInstance(AppVersionSPAO appVersionSPAO) {
    return new AppVersionRepository(appVersionSPAO);
  }
}
