/*
 * Supplies instances of the URL repository to Dagger. Each get() call resolves a NetworkSPAO, a
 * FirebaseAnalytics instance and an Android Context from their providers, then passes them in that
 * order through newInstance to the repository constructor.
 */
package com.garraro.android.core.repo;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garraro.android.persistence.room.spao.NetworkSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RedfinUrlRepository_Factory implements Factory<RedfinUrlRepository> {
  private final Provider<NetworkSPAO> networkSPAOProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * The Context arrives through a provider like the other two dependencies, so which Context the
   * repository gets is decided by that binding, not by this factory.
   */
  private final Provider<Context> contextProvider;

  public RedfinUrlRepository_Factory(Provider<NetworkSPAO> networkSPAOProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Context> contextProvider) {
    this.networkSPAOProvider = networkSPAOProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RedfinUrlRepository get() {
    // Each call constructs a new repository from freshly resolved providers.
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
