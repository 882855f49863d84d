/*
 * Creates AnalyticsTrackingService from a network module instance held by the factory, not from a
 * static INSTANCE. get() reads a retrofit builder from its provider, and the static helper calls
 * the module's method on that builder. The module and the provider are both fixed at construction.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.AnalyticsTrackingService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_AnalyticsTrackingServiceFactory implements Factory<AnalyticsTrackingService> {
  /**
   * This module instance is shared by every get() call on this factory.
   */
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_AnalyticsTrackingServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public AnalyticsTrackingService get() {
    // The builder is fetched fresh from the provider each time, and the module method runs on
    // every call.
    return analyticsTrackingService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_AnalyticsTrackingServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_AnalyticsTrackingServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static AnalyticsTrackingService analyticsTrackingService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // Throws NullPointerException if the module instance returns null.
    return Preconditions.checkNotNullFromProvides(instance.analyticsTrackingService(redfinRetrofitBuilder));
  }
}
