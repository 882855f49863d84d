/*
 * Implements the assisted factory by passing each create(context, workerParams) call straight to
 * DirectAccessGeofenceEntryAndExitWorker_Factory.get, which supplies the five injected services.
 * The static create wraps a single Impl in a Provider for Dagger.
 */
package com.garraro.android.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DirectAccessGeofenceEntryAndExitWorker_AssistedFactory_Impl implements DirectAccessGeofenceEntryAndExitWorker_AssistedFactory {
  private final DirectAccessGeofenceEntryAndExitWorker_Factory delegateFactory;

  DirectAccessGeofenceEntryAndExitWorker_AssistedFactory_Impl(DirectAccessGeofenceEntryAndExitWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DirectAccessGeofenceEntryAndExitWorker create(Context context,
      WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<DirectAccessGeofenceEntryAndExitWorker_AssistedFactory> create(
      DirectAccessGeofenceEntryAndExitWorker_Factory delegateFactory) {
    // InstanceFactory returns this one Impl on every get(), so all workers of this type share the
    // same delegate factory.
    return InstanceFactory.create(new DirectAccessGeofenceEntryAndExitWorker_AssistedFactory_Impl(delegateFactory));
  }
}
