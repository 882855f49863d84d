/*
 * Adds the DirectAccessGeofenceEntryAndExitWorker assisted factory to Hilt's worker-factory map,
 * so the worker gets its injected services when created.
 */
package com.garraro.android.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DirectAccessGeofenceEntryAndExitWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garraro.android.service.DirectAccessGeofenceEntryAndExitWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DirectAccessGeofenceEntryAndExitWorker_AssistedFactory factory);
}
