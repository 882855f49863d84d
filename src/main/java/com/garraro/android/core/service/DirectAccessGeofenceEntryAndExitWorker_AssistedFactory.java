/*
 * Declares the assisted factory through which Hilt's WorkManager integration creates
 * DirectAccessGeofenceEntryAndExitWorker instances.
 */
package com.garraro.android.core.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DirectAccessGeofenceEntryAndExitWorker_AssistedFactory extends WorkerAssistedFactory<DirectAccessGeofenceEntryAndExitWorker> {
}
