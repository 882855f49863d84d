/*
 * Adapts the upload worker factory to the assisted factory interface. create(Context,
 * WorkerParameters) forwards the runtime context and parameters to the delegate, which supplies
 * the injected repository and build config.
 */
package com.garraro.android.core.notifications;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationTokenUploadWorker_AssistedFactory_Impl implements PushNotificationTokenUploadWorker_AssistedFactory {
  private final PushNotificationTokenUploadWorker_Factory delegateFactory;

  PushNotificationTokenUploadWorker_AssistedFactory_Impl(
      PushNotificationTokenUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PushNotificationTokenUploadWorker create(Context context, WorkerParameters parameters) {
    // The context and parameters come from WorkManager at run time, and the delegate adds the
    // provider-resolved dependencies.
    return delegateFactory.get(context, parameters);
  }

  // Wraps a single Impl in an InstanceFactory, so every get() on the returned provider yields that
  // same object.
  public static Provider<PushNotificationTokenUploadWorker_AssistedFactory> create(
      PushNotificationTokenUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PushNotificationTokenUploadWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Does the same as create but returns Dagger's internal provider type, so wiring that expects
  // either provider type can use the matching method.
  public static dagger.internal.Provider<PushNotificationTokenUploadWorker_AssistedFactory> createFactoryProvider(
      PushNotificationTokenUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PushNotificationTokenUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
