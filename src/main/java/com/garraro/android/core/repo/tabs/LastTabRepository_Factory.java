/*
 * Produces LastTabRepository objects backed by a LaunchSPAO from a provider, and reads that
 * provider only when an instance is requested.
 */
package com.garraro.android.core.repo.tabs;

import com.garraro.android.persistence.room.spao.LaunchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LastTabRepository_Factory implements Factory<LastTabRepository> {
  private final Provider<LaunchSPAO> launchSPAOProvider;

  public LastTabRepository_Factory(Provider<LaunchSPAO> launchSPAOProvider) {
    this.launchSPAOProvider = launchSPAOProvider;
  }

  @Override
  public LastTabRepository get() {
    return newInstance(launchSPAOProvider.get());
  }

  public static LastTabRepository_Factory create(Provider<LaunchSPAO> launchSPAOProvider) {
    return new LastTabRepository_Factory(launchSPAOProvider);
  }

  /**
   * This static path skips providers and passes a ready LaunchSPAO straight to the constructor,
   * for example from a test.
   */
  public static LastTabRepository newInstance(LaunchSPAO launchSPAO) {
    return new LastTabRepository(launchSPAO);
  }
}
