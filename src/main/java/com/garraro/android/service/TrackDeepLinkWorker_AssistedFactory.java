package com.garraro.android.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted Factory to use with {@link AssistedInject}-annotated {@link Worker} constructor.
 */
@AssistedFactory
public interface TrackDeepLinkWorker_AssistedFactory extends WorkerAssistedFactory<TrackDeepLinkWorker> {
}
