/*
 * Adds the worker's assisted factory to a multibound map keyed by the worker's fully qualified
 * class name. Hilt's worker factory looks it up by that name when WorkManager asks for this class,
 * so the key must match the class name exactly.
 */
package com.garraro.android.core.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DirectAccessGeofenceEntryAndExitWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garraro.android.core.service.DirectAccessGeofenceEntryAndExitWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DirectAccessGeofenceEntryAndExitWorker_AssistedFactory factory);
}
