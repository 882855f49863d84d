/*
 * Exposes KeyModule.provide() as a Factory of String: create() returns one shared instance from a
 * lazily loaded holder class, and each get() returns the view model's class-name key.
 */
package com.garraro.android.feature.notificationsReminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsReminderBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationsReminderBannerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null. provide() returns a constant
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(NotificationsReminderBannerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationsReminderBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsReminderBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
