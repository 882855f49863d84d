/*
 * Fills the injectable fields of an AppOnboadingBottomSheetDialogFragment from four Dagger
 * Providers. The constructor or create stores the providers once. Each injectMembers call then
 * asks every provider for a value and writes it into the fragment: first the DisplayUtil field
 * owned by the base bottom-sheet class, then the three fields the fragment declares itself. The
 * static inject methods each assign one field, so a caller can set a single dependency without
 * building the whole injector.
 */
package com.garraro.android.core.fragment.apponboarding;

import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.core.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.core.model.NotificationsBouncerData;
import com.garraro.android.core.util.permissions.NotificationPermissionManager;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppOnboadingBottomSheetDialogFragment_MembersInjector implements MembersInjector<AppOnboadingBottomSheetDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<NotificationsBouncerData> notificationsBouncerDataProvider;

  public AppOnboadingBottomSheetDialogFragment_MembersInjector(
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
   * Static factory with the same argument order as the constructor; it only allocates, so either
   * path yields an equivalent injector.
   */
  public static MembersInjector<AppOnboadingBottomSheetDialogFragment> create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider) {
    return new AppOnboadingBottomSheetDialogFragment_MembersInjector(displayUtilProvider, appOnboardingTrackerProvider, notificationPermissionManagerProvider, notificationsBouncerDataProvider);
  }

  /**
   * Calls get() on each provider on every injection, so whether two fragments share an instance
   * depends on the provider's scope, not on this class. If a get() throws, the fields after it
   * stay unset.
   */
  @Override
  public void injectMembers(AppOnboadingBottomSheetDialogFragment instance) {
    // The inherited field goes through the base class's own injector first, so the parent's
    // dependency is in place before the subclass fields are written.
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectAppOnboardingTracker(instance, appOnboardingTrackerProvider.get());
    injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
    injectNotificationsBouncerData(instance, notificationsBouncerDataProvider.get());
  }

  /**
   * Plain field assignment from the same package, which requires the fragment's field to be
   * non-private; the same holds for the two methods below.
   */
  public static void injectAppOnboardingTracker(AppOnboadingBottomSheetDialogFragment instance,
      AppOnboardingTracker appOnboardingTracker) {
    instance.appOnboardingTracker = appOnboardingTracker;
  }

  public static void injectNotificationPermissionManager(
      AppOnboadingBottomSheetDialogFragment instance,
      NotificationPermissionManager notificationPermissionManager) {
    instance.notificationPermissionManager = notificationPermissionManager;
  }

  public static void injectNotificationsBouncerData(
      AppOnboadingBottomSheetDialogFragment instance,
      NotificationsBouncerData notificationsBouncerData) {
    instance.notificationsBouncerData = notificationsBouncerData;
  }
}
