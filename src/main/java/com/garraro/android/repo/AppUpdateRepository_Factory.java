/*
 * Produces AppUpdateRepository objects from an AppUpdateSPAO supplied lazily by a provider.
 */
package com.garraro.android.repo;

import com.garraro.android.persistence.room.spao.AppUpdateSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateRepository_Factory implements Factory<AppUpdateRepository> {
  private final Provider<AppUpdateSPAO> appUpdateSPAOProvider;

  public AppUpdateRepository_Factory(Provider<AppUpdateSPAO> appUpdateSPAOProvider) {
    this.appUpdateSPAOProvider = appUpdateSPAOProvider;
  }

  @Override
  public AppUpdateRepository get() {
    // Every call asks the provider again and builds a new repository, so whether repositories
    // share one SPAO depends only on what the provider returns.
    return newInstance(appUpdateSPAOProvider.get());
  }

  public static AppUpdateRepository_Factory create(
      Provider<AppUpdateSPAO> appUpdateSPAOProvider) {
    return new AppUpdateRepository_Factory(appUpdateSPAOProvider);
  }

  public static AppUpdateRepository newInstance(AppUpdateSPAO appUpdateSPAO) {
    return new AppUpdateRepository(appUpdateSPAO);
  }
}
