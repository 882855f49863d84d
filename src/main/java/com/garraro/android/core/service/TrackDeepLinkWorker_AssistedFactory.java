/*
 * Assisted factory type that lets WorkManager create TrackDeepLinkWorker with a runtime Context
 * and WorkerParameters.
 */
package com.garraro.android.core.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TrackDeepLinkWorker_AssistedFactory extends WorkerAssistedFactory<TrackDeepLinkWorker> {
}
