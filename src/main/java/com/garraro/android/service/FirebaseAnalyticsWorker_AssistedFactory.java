/*
 * Declares the assisted factory type for FirebaseAnalyticsWorker, whose create(Context,
 * WorkerParameters) Dagger implements.
 */
package com.garraro.android.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FirebaseAnalyticsWorker_AssistedFactory extends WorkerAssistedFactory<FirebaseAnalyticsWorker> {}
