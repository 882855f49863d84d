/*
 * Adds the onboarding worker's assisted factory to a map of worker factories keyed by class name.
 */
package com.garraro.android.core.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BrokerageOnboardingWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garraro.android.core.service.BrokerageOnboardingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      BrokerageOnboardingWorker_AssistedFactory factory);
}
