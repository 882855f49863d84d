/*
 * Builds LaunchHistoryRepository instances from a LaunchSPAO: get resolves the provider captured
 * at construction and passes the result through newInstance to the repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.persistence.room.spao.LaunchSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchHistoryRepository_Factory implements Factory<LaunchHistoryRepository> {
  private final Provider<LaunchSPAO> launchSPAOProvider;

  public LaunchHistoryRepository_Factory(Provider<LaunchSPAO> launchSPAOProvider) {
    this.launchSPAOProvider = launchSPAOProvider;
  }

  @Override
  public LaunchHistoryRepository get() {
    return newInstance(launchSPAOProvider.get());
  }

  public static LaunchHistoryRepository_Factory create(
      Provider<LaunchSPAO> launchSPAOProvider) {
    return new LaunchHistoryRepository_Factory(launchSPAOProvider);
  }

  /**
   * Builds a repository directly from a LaunchSPAO, bypassing the provider; get delegates here.
   */
  public static LaunchHistoryRepository newInstance(LaunchSPAO launchSPAO) {
    return new LaunchHistoryRepository(launchSPAO);
  }
}
