/*
 * Creates the URL repository from a NetworkSPAO, a FirebaseAnalytics instance and an Android
 * Context, each held as a Provider until get() runs. get() resolves all three and passes them
 * through newInstance to the repository constructor, producing a new repository per call.
 */
package com.garraro.android.repo;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garraro.android.persistence.room.spao.NetworkSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedfinUrlRepository_Factory implements Factory<RedfinUrlRepository> {
  private final Provider<NetworkSPAO> networkSPAOProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  public RedfinUrlRepository_Factory(Provider<NetworkSPAO> networkSPAOProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Context> contextProvider) {
    // The providers are stored, not resolved, so which Context the repository receives is decided
    // by the binding at the moment get() is called.
    this.networkSPAOProvider = networkSPAOProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RedfinUrlRepository get() {
    return newInstance(networkSPAOProvider.get(), analyticsProvider.get(), contextProvider.get());
  }

  public static RedfinUrlRepository_Factory create(Provider<NetworkSPAO> networkSPAOProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Context> contextProvider) {
    return new RedfinUrlRepository_Factory(networkSPAOProvider, analyticsProvider, contextProvider);
  }

  public static RedfinUrlRepository newInstance(NetworkSPAO networkSPAO,
      FirebaseAnalytics analytics, Context context) {
    return new RedfinUrlRepository(networkSPAO, analytics, context);
  }
}
