/*
 * Implements the worker's assisted factory by passing the context and parameters straight to the
 * worker factory, which adds the injected dependencies.
 */
package com.garraro.android.core.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DirectAccessGeofenceEntryAndExitWorker_AssistedFactory_Impl implements DirectAccessGeofenceEntryAndExitWorker_AssistedFactory {
  private final DirectAccessGeofenceEntryAndExitWorker_Factory delegateFactory;

  DirectAccessGeofenceEntryAndExitWorker_AssistedFactory_Impl(
      DirectAccessGeofenceEntryAndExitWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DirectAccessGeofenceEntryAndExitWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one new instance in an InstanceFactory, so the returned Provider hands back that same
   * object on each get.
   */
  public static Provider<DirectAccessGeofenceEntryAndExitWorker_AssistedFactory> create(
      DirectAccessGeofenceEntryAndExitWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DirectAccessGeofenceEntryAndExitWorker_AssistedFactory_Impl(delegateFactory));
  }
}
