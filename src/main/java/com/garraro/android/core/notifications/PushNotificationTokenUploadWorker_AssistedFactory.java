/*
 * Declares the assisted factory through which WorkManager's Hilt integration creates the push
 * token upload worker.
 */
package com.garraro.android.core.notifications;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushNotificationTokenUploadWorker_AssistedFactory extends WorkerAssistedFactory<PushNotificationTokenUploadWorker> {
}
