/*
 * Populates an AppOnboardingBottomSheetDialogFragment from four stored providers. The display
 * helper goes through the bottom-sheet base injector. The onboarding tracker, the notification
 * permission manager and the notifications bouncer data are set by this class's own static
 * setters. injectMembers runs the base setter first, so the inherited field is set before the
 * three fields the fragment declares.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding;

import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.core.model.NotificationsBouncerData;
import com.garraro.android.core.util.permissions.NotificationPermissionManager;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppOnboardingBottomSheetDialogFragment_MembersInjector implements MembersInjector<AppOnboardingBottomSheetDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<NotificationsBouncerData> notificationsBouncerDataProvider;

  /**
   * Keeps the four providers without resolving them. Nothing is fetched until injectMembers runs,
   * and each later injection fetches again.
   */
  public AppOnboardingBottomSheetDialogFragment_MembersInjector(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.notificationsBouncerDataProvider = notificationsBouncerDataProvider;
  }

  /**
   * Forwards the four providers to the constructor in the same order; because their type arguments
   * all differ, an argument passed in the wrong position is a compile error.
   */
  public static MembersInjector<AppOnboardingBottomSheetDialogFragment> create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider) {
    return new AppOnboardingBottomSheetDialogFragment_MembersInjector(displayUtilProvider, appOnboardingTrackerProvider, notificationPermissionManagerProvider, notificationsBouncerDataProvider);
  }

  /**
   * Makes four get() calls per fragment, in the order the fields are declared. An exception from
   * one of them leaves every later field unset.
   */
  @Override
  public void injectMembers(AppOnboardingBottomSheetDialogFragment instance) {
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    // These three setters cover the fields the dialog fragment declares itself, as opposed to the
    // one it inherits.
    injectAppOnboardingTracker(instance, appOnboardingTrackerProvider.get());
    injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
    injectNotificationsBouncerData(instance, notificationsBouncerDataProvider.get());
  }

  /**
   * Each of these setters assigns its argument directly and accepts null. They write the field
   * from outside the fragment class, so those fields must be visible within this package.
   */
  public static void injectAppOnboardingTracker(
      AppOnboardingBottomSheetDialogFragment instance, AppOnboardingTracker appOnboardingTracker) {
    instance.appOnboardingTracker = appOnboardingTracker;
  }

  public static void injectNotificationPermissionManager(
      AppOnboardingBottomSheetDialogFragment instance,
      NotificationPermissionManager notificationPermissionManager) {
    instance.notificationPermissionManager = notificationPermissionManager;
  }

  public static void injectNotificationsBouncerData(
      AppOnboardingBottomSheetDialogFragment instance,
      NotificationsBouncerData notificationsBouncerData) {
    instance.notificationsBouncerData = notificationsBouncerData;
  }
}
