package com.garraro.android.feature.statsd;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory that creates {@link StatsDWorker} instances from a context and worker
 * parameters.
 */
@AssistedFactory
public interface StatsDWorker_AssistedFactory extends WorkerAssistedFactory<StatsDWorker> {}
