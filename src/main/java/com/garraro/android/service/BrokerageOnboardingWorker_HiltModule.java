/*
 * Registers the Brokerage assisted factory in Hilt's map of worker factories, so the worker can be
 * built with injected dependencies.
 */
package com.garraro.android.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BrokerageOnboardingWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garraro.android.service.BrokerageOnboardingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      BrokerageOnboardingWorker_AssistedFactory factory);
}
