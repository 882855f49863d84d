/*
 * Implements StatsDWorker_AssistedFactory by delegating to a StatsDWorker_Factory. create passes
 * the caller's context and worker parameters to that factory, which adds the injected
 * dependencies.
 */
package com.garraro.android.feature.statsd;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StatsDWorker_AssistedFactory_Impl implements StatsDWorker_AssistedFactory {
  private final StatsDWorker_Factory delegateFactory;

  StatsDWorker_AssistedFactory_Impl(StatsDWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StatsDWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<StatsDWorker_AssistedFactory> create(
      StatsDWorker_Factory delegateFactory) {
    // Wraps this implementation in a Provider that returns the same instance from every get().
    return InstanceFactory.create(new StatsDWorker_AssistedFactory_Impl(delegateFactory));
  }
}
