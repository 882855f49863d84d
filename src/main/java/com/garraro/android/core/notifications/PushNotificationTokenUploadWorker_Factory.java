/*
 * Constructs push token upload workers, combining two values WorkManager supplies per run, the app
 * context and worker parameters, with the notifications repository and build config data resolved
 * from providers. It does not implement Factory, because a worker cannot be built without those
 * runtime arguments.
 */
package com.garraro.android.core.notifications;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.repo.NotificationsRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationTokenUploadWorker_Factory {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  public PushNotificationTokenUploadWorker_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  // The repository and build config are resolved on every call, while the context and parameters
  // are passed through unchanged from the assisted factory.
  public PushNotificationTokenUploadWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, notificationsRepositoryProvider.get(), buildConfigDataProvider.get());
  }

  public static PushNotificationTokenUploadWorker_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    return new PushNotificationTokenUploadWorker_Factory(notificationsRepositoryProvider, buildConfigDataProvider);
  }

  // Argument order matches the worker's constructor: runtime arguments first, injected
  // dependencies after.
  public static PushNotificationTokenUploadWorker newInstance(Context appContext,
      WorkerParameters workerParams, NotificationsRepository notificationsRepository,
      BuildConfigData buildConfigData) {
    return new PushNotificationTokenUploadWorker(appContext, workerParams, notificationsRepository, buildConfigData);
  }
}
