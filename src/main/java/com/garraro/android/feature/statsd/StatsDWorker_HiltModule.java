package com.garraro.android.feature.statsd;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the {@link StatsDWorker} assisted factory into the worker factory map, keyed by the
 * worker's class name.
 */
@dagger.Module
public interface StatsDWorker_HiltModule {
  /**
   * The key must equal StatsDWorker's fully qualified class name, because the worker factory map
   * is looked up by that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.garraro.android.feature.statsd.StatsDWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(StatsDWorker_AssistedFactory f);
}
