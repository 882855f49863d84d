/*
 * Fills the four injectable fields of an EditNotificationsActivity from Dagger providers that are
 * stored when the injector is built. Each injectMembers call asks every provider for a value once.
 * The app state is set through the preferences-activity base class's injector. The push
 * notification manager, shared storage and bouncer are written by this class's static setters.
 */
package com.garraro.android.activity.notifications;

import com.garraro.android.activity.AbstractRedfinPreferencesActivity_MembersInjector;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SharedStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNotificationsActivity_MembersInjector implements MembersInjector<EditNotificationsActivity> {
  private final Provider<AppState> appStateProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public EditNotificationsActivity_MembersInjector(Provider<AppState> appStateProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<Bouncer> bouncerProvider) {
    this.appStateProvider = appStateProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<EditNotificationsActivity> create(
      Provider<AppState> appStateProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<Bouncer> bouncerProvider) {
    return new EditNotificationsActivity_MembersInjector(appStateProvider, pushNotificationManagerProvider, sharedStorageProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(EditNotificationsActivity instance) {
    AbstractRedfinPreferencesActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  /**
   * The three setters are public and static so any caller can reuse them without an injector
   * instance. Each assigns a field directly, so those fields cannot be private in
   * EditNotificationsActivity.
   */
  public static void injectPushNotificationManager(EditNotificationsActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectSharedStorage(EditNotificationsActivity instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectBouncer(EditNotificationsActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
