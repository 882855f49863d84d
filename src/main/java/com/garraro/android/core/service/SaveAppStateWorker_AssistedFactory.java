/*
 * Declares the assisted factory type that creates SaveAppStateWorker objects from a Context and
 * WorkerParameters.
 */
package com.garraro.android.core.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SaveAppStateWorker_AssistedFactory extends WorkerAssistedFactory<SaveAppStateWorker> {
}
