/*
 * Adds the TrackDeepLinkWorker assisted factory to Hilt's worker-factory map, keyed by the
 * worker's class name, so WorkManager can build that worker with injected dependencies.
 */
package com.garraro.android.core.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TrackDeepLinkWorker_HiltModule {
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.service.TrackDeepLinkWorker")

    WorkerAssistedFactory<? extends ListenableWorker> bind(TrackDeepLinkWorker_AssistedFactory factory);
}
