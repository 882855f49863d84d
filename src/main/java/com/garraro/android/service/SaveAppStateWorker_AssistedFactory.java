/*
 * Declares the assisted factory type for SaveAppStateWorker, which Dagger implements.
 */
package com.garraro.android.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SaveAppStateWorker_AssistedFactory extends WorkerAssistedFactory<SaveAppStateWorker> {}
