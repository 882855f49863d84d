/*
 * Declares the assisted factory type for BrokerageOnboardingWorker, whose create(Context,
 * WorkerParameters) Dagger implements.
 */
package com.garraro.android.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface BrokerageOnboardingWorker_AssistedFactory extends WorkerAssistedFactory<BrokerageOnboardingWorker> {}
