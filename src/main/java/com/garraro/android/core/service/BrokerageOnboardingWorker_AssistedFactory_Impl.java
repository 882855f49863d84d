/*
 * Implements the onboarding worker's assisted factory by forwarding each create call to
 * BrokerageOnboardingWorker_Factory, which adds the injected dependencies to the Context and
 * WorkerParameters of the run. Both static methods wrap a new implementation in InstanceFactory
 * and differ only in which Provider interface they return.
 */
package com.garraro.android.core.service;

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
  public BrokerageOnboardingWorker create(Context context, WorkerParameters parameters) {
    // These two values change with every worker run, so they are passed through as arguments
    // rather than injected.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<BrokerageOnboardingWorker_AssistedFactory> create(
      BrokerageOnboardingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BrokerageOnboardingWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BrokerageOnboardingWorker_AssistedFactory> createFactoryProvider(
      BrokerageOnboardingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BrokerageOnboardingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
