/*
 * Binds the TrackDeepLinkWorker assisted factory into a Dagger map of worker factories, keyed by
 * the worker's fully qualified class name, so a lookup by that string finds it.
 */
package com.garraro.android.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface TrackDeepLinkWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garraro.android.service.TrackDeepLinkWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(TrackDeepLinkWorker_AssistedFactory factory);
}
