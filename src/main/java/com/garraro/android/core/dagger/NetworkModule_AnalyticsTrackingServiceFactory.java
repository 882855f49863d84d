/*
 * Provides an AnalyticsTrackingService from a NetworkModule object passed in at construction,
 * together with a builder provider, rather than from a static INSTANCE. get() pairs that module
 * with a freshly fetched builder and calls the static analyticsTrackingService method, which
 * invokes the module's instance method.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.AnalyticsTrackingService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_AnalyticsTrackingServiceFactory implements Factory<AnalyticsTrackingService> {
  /**
   * The module is held directly because its method is an instance method, so the NetworkModule
   * passed here decides which object builds the service.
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
    // The same module object serves every call, while the builder is fetched anew each time.
    return analyticsTrackingService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_AnalyticsTrackingServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_AnalyticsTrackingServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static AnalyticsTrackingService analyticsTrackingService(NetworkModule instance,
      RedfinRetrofitBuilder retrofitBuilder) {
    // A null service throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.analyticsTrackingService(retrofitBuilder));
  }
}
