/*
 * Dagger Factory for the NotificationsReminderBannerViewModel key entry. Both get and provide
 * forward to KeyModule.provide and return its constant true.
 */
package com.garraro.android.core.feature.notificationsReminder;

import dagger.internal.Factory;

public final class NotificationsReminderBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationsReminderBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationsReminderBannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating the single instance that create returns until create is
   * first called.
   */
  private static final class InstanceHolder {
    static final NotificationsReminderBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsReminderBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
