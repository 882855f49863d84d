/*
 * Adds the SaveAppStateWorker assisted factory to Hilt's worker-factory map, keyed by the worker's
 * class name, so WorkManager can build that worker with injected dependencies.
 */
package com.garraro.android.core.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SaveAppStateWorker_HiltModule {
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.service.SaveAppStateWorker")

    WorkerAssistedFactory<? extends ListenableWorker> bind(SaveAppStateWorker_AssistedFactory factory);
}
