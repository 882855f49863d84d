/*
 * Implements the assisted factory by forwarding each create(context, workerParams) call to
 * FirebaseAnalyticsWorker_Factory.get, which fills in the ten injected dependencies. The static
 * create wraps one Impl in a Provider.
 */
package com.garraro.android.service;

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
  public FirebaseAnalyticsWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<FirebaseAnalyticsWorker_AssistedFactory> create(
      FirebaseAnalyticsWorker_Factory delegateFactory) {
    // InstanceFactory yields this same Impl on every get(), so one object handles every creation
    // of this worker.
    return InstanceFactory.create(new FirebaseAnalyticsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
