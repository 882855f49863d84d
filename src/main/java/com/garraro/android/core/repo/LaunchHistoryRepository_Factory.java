/*
 * Supplies LaunchHistoryRepository instances to Dagger, each built around a LaunchSPAO taken from
 * a stored provider.
 */
package com.garraro.android.core.repo;

import com.garraro.android.persistence.room.spao.LaunchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchHistoryRepository_Factory implements Factory<LaunchHistoryRepository> {
  private final Provider<LaunchSPAO> launchSPAOProvider;

  public LaunchHistoryRepository_Factory(Provider<LaunchSPAO> launchSPAOProvider) {
    this.launchSPAOProvider = launchSPAOProvider;
  }

  @Override
  public LaunchHistoryRepository get() {
    // Pulls the SPAO at call time and returns a new repository every time.
    return newInstance(launchSPAOProvider.get());
  }

  public static LaunchHistoryRepository_Factory create(
      Provider<LaunchSPAO> launchSPAOProvider) {
    return new LaunchHistoryRepository_Factory(launchSPAOProvider);
  }

  public static LaunchHistoryRepository newInstance(LaunchSPAO launchSPAO) {
    return new LaunchHistoryRepository(launchSPAO);
  }
}
