/*
 * Supplies the ScfTrackingService by calling the network module's provideScfTrackingService method
 * with a builder taken from the injected provider. get() pulls the builder on each call and routes
 * through the static helper. The helper performs the module call and a null check. Callers holding
 * a module and builder can use that helper directly without a factory.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfTrackingService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideScfTrackingServiceFactory implements Factory<ScfTrackingService> {
  private final NetworkModule module;

  /**
   * Read lazily in get(), so the builder is only needed once tracking service requests begin.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideScfTrackingServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public ScfTrackingService get() {
    // Every call repeats the lookup and module call; reuse of the service must come from scoping
    // outside this class.
    return provideScfTrackingService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideScfTrackingServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideScfTrackingServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static ScfTrackingService provideScfTrackingService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never get a null tracking service.
    return Preconditions.checkNotNullFromProvides(instance.provideScfTrackingService(redfinRetrofitBuilder));
  }
}
