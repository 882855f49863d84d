/*
 * Puts the FirebaseAnalyticsWorker assisted factory into Hilt's worker-factory map, so the worker
 * is built with its injected dependencies.
 */
package com.garraro.android.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FirebaseAnalyticsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garraro.android.service.FirebaseAnalyticsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(FirebaseAnalyticsWorker_AssistedFactory factory);
}
