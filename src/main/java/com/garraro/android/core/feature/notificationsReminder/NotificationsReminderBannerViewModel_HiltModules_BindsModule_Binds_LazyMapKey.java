package com.garraro.android.core.feature.notificationsReminder;

/**
 * Holds the class key of the view model binding as a string so the map key can be resolved lazily.
 */
public final class NotificationsReminderBannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the view model's fully qualified class name. Moving or renaming the class
   * requires updating it.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.notificationsReminder.NotificationsReminderBannerViewModel";

  // Keeps a reference to the key's class type.
  static NotificationsReminderBannerViewModel keepFieldType;
}
