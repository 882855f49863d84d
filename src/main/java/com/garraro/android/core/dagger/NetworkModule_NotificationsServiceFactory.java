/*
 * Supplies the notifications service by handing a builder to the network module's
 * notificationsService method. get() fetches the builder from the provider given at construction,
 * then calls the static helper, which validates the result. The module instance is the one passed
 * in and is never replaced.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.NotificationsService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_NotificationsServiceFactory implements Factory<NotificationsService> {
  private final NetworkModule module;

  /**
   * Only read inside get(), so building the factory does not trigger creation of a builder.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_NotificationsServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public NotificationsService get() {
    // Every call repeats the provider lookup and the module call; this class stores no result
    // between calls.
    return notificationsService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_NotificationsServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_NotificationsServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static NotificationsService notificationsService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // Throws a NullPointerException if the module method returns null, rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.notificationsService(redfinRetrofitBuilder));
  }
}
