/*
 * Implements the assisted factory by forwarding each create(context, workerParams) call to
 * BrokerageOnboardingWorker_Factory.get, which adds the injected dependencies. The static create
 * wraps one Impl in a Provider.
 */
package com.garraro.android.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BrokerageOnboardingWorker_AssistedFactory_Impl implements BrokerageOnboardingWorker_AssistedFactory {
  private final BrokerageOnboardingWorker_Factory delegateFactory;

  BrokerageOnboardingWorker_AssistedFactory_Impl(BrokerageOnboardingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrokerageOnboardingWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<BrokerageOnboardingWorker_AssistedFactory> create(
      BrokerageOnboardingWorker_Factory delegateFactory) {
    // InstanceFactory hands back this same Impl on every get(), so a single factory object serves
    // all worker creations.
    return InstanceFactory.create(new BrokerageOnboardingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
