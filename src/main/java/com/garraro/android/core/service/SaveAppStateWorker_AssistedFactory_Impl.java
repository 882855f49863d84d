/*
 * Implements the save-state worker's assisted factory by forwarding each create call to
 * SaveAppStateWorker_Factory, which adds the injected login manager, file manager and app state.
 * Both static methods wrap a new implementation in InstanceFactory and differ only in the Provider
 * type they return.
 */
package com.garraro.android.core.service;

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
  public SaveAppStateWorker create(Context context, WorkerParameters parameters) {
    // The context and parameters come with each run, so they are passed through rather than taken
    // from providers.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SaveAppStateWorker_AssistedFactory> create(
      SaveAppStateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SaveAppStateWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SaveAppStateWorker_AssistedFactory> createFactoryProvider(
      SaveAppStateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SaveAppStateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
