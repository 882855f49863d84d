/*
 * Implements the TrackDeepLinkWorker assisted factory by forwarding the context and worker
 * parameters to a TrackDeepLinkWorker_Factory, which supplies the injected dependencies. The
 * static create wraps one new instance in InstanceFactory, so the returned Provider hands back
 * that same instance on every get.
 */
package com.garraro.android.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "nls"})
public final class TrackDeepLinkWorker_AssistedFactory_Impl implements TrackDeepLinkWorker_AssistedFactory {
  private final TrackDeepLinkWorker_Factory delegateFactory;

  TrackDeepLinkWorker_AssistedFactory_Impl(TrackDeepLinkWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrackDeepLinkWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<TrackDeepLinkWorker_AssistedFactory> create(
      TrackDeepLinkWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TrackDeepLinkWorker_AssistedFactory_Impl(delegateFactory));
  }
}
