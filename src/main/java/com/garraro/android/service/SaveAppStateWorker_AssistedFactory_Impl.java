/*
 * Implements the assisted factory by forwarding each create(context, workerParams) call to
 * SaveAppStateWorker_Factory.get, which adds the worker's injected dependencies. The static create
 * wraps one Impl in a Provider.
 */
package com.garraro.android.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SaveAppStateWorker_AssistedFactory_Impl implements SaveAppStateWorker_AssistedFactory {
  private final SaveAppStateWorker_Factory delegateFactory;

  SaveAppStateWorker_AssistedFactory_Impl(SaveAppStateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaveAppStateWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<SaveAppStateWorker_AssistedFactory> create(
      SaveAppStateWorker_Factory delegateFactory) {
    // InstanceFactory returns this same Impl on every get(), so all SaveAppStateWorker creations
    // share one delegate factory.
    return InstanceFactory.create(new SaveAppStateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
