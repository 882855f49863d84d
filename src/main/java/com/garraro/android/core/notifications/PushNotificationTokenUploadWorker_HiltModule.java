/*
 * Registers the upload worker's assisted factory in the map of worker factories that Hilt's worker
 * factory consults.
 */
package com.garraro.android.core.notifications;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PushNotificationTokenUploadWorker_HiltModule {
  /**
   * The map key must equal the worker's fully qualified class name, because the worker factory
   * looks up entries by that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.garraro.android.core.notifications.PushNotificationTokenUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PushNotificationTokenUploadWorker_AssistedFactory factory);
}
