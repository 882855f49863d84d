/*
 * Provides AppUpdateRepository objects whose only dependency is an AppUpdateSPAO; get pulls the
 * SPAO from the provider and delegates construction to newInstance.
 */
package com.garraro.android.core.repo;

import com.garraro.android.persistence.room.spao.AppUpdateSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppUpdateRepository_Factory implements Factory<AppUpdateRepository> {
  private final Provider<AppUpdateSPAO> appUpdateSPAOProvider;

  public AppUpdateRepository_Factory(Provider<AppUpdateSPAO> appUpdateSPAOProvider) {
    this.appUpdateSPAOProvider = appUpdateSPAOProvider;
  }

  @Override
  public AppUpdateRepository get() {
    return newInstance(appUpdateSPAOProvider.get());
  }

  /**
   * create and the public constructor are equivalent, because both only capture the provider
   * without calling it.
   */
  public static AppUpdateRepository_Factory create(
      Provider<AppUpdateSPAO> appUpdateSPAOProvider) {
    return new AppUpdateRepository_Factory(appUpdateSPAOProvider);
  }

  public static AppUpdateRepository newInstance(AppUpdateSPAO appUpdateSPAO) {
    return new AppUpdateRepository(appUpdateSPAO);
  }
}
