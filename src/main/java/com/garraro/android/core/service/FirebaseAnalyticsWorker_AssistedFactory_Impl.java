/*
 * Creates analytics worker objects by forwarding create to FirebaseAnalyticsWorker_Factory, which
 * merges the run's arguments with ten injected dependencies. Both static methods wrap a new
 * implementation in InstanceFactory and differ only in returning a javax or a dagger Provider.
 */
package com.garraro.android.core.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FirebaseAnalyticsWorker_AssistedFactory_Impl implements FirebaseAnalyticsWorker_AssistedFactory {
  private final FirebaseAnalyticsWorker_Factory delegateFactory;

  FirebaseAnalyticsWorker_AssistedFactory_Impl(FirebaseAnalyticsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FirebaseAnalyticsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<FirebaseAnalyticsWorker_AssistedFactory> create(
      FirebaseAnalyticsWorker_Factory delegateFactory) {
    // InstanceFactory returns this same implementation object on every get, so one assisted
    // factory serves all runs.
    return InstanceFactory.create(new FirebaseAnalyticsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FirebaseAnalyticsWorker_AssistedFactory> createFactoryProvider(
      FirebaseAnalyticsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FirebaseAnalyticsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
