/*
 * Declares the assisted factory type for DirectAccessGeofenceEntryAndExitWorker, whose
 * create(Context, WorkerParameters) Dagger implements.
 */
package com.garraro.android.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DirectAccessGeofenceEntryAndExitWorker_AssistedFactory extends WorkerAssistedFactory<DirectAccessGeofenceEntryAndExitWorker> {}
