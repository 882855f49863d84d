/*
 * Implements the TrackDeepLinkWorker assisted factory by forwarding each create call to a
 * TrackDeepLinkWorker_Factory. That factory adds the injected dependencies to the runtime Context
 * and WorkerParameters.
 */
package com.garraro.android.core.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TrackDeepLinkWorker_AssistedFactory_Impl implements TrackDeepLinkWorker_AssistedFactory {
  private final TrackDeepLinkWorker_Factory delegateFactory;

  TrackDeepLinkWorker_AssistedFactory_Impl(TrackDeepLinkWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrackDeepLinkWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * Both static methods wrap one new implementation in an InstanceFactory, so every get() on the
   * result returns that same instance. They differ only in which Provider interface they return.
   */
  public static Provider<TrackDeepLinkWorker_AssistedFactory> create(
      TrackDeepLinkWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TrackDeepLinkWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TrackDeepLinkWorker_AssistedFactory> createFactoryProvider(
      TrackDeepLinkWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TrackDeepLinkWorker_AssistedFactory_Impl(delegateFactory));
  }
}
