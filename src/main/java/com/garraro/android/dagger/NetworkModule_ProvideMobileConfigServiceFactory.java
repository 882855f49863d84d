/*
 * Supplies MobileConfigService through NetworkModule.provideMobileConfigService, called on a
 * stored module with a RedfinRetrofitBuilder from the provider. get resolves the builder and hands
 * both objects to the static helper, which invokes the module method and checks its result for
 * null. create builds the factory from a module and a provider.
 */
package com.garraro.android.dagger;

import com.garraro.android.mobileConfig.MobileConfigService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMobileConfigServiceFactory implements Factory<MobileConfigService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideMobileConfigServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public MobileConfigService get() {
    // Nothing is cached, so each call yields whatever the module method returns for a freshly
    // resolved builder.
    return provideMobileConfigService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideMobileConfigServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideMobileConfigServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static MobileConfigService provideMobileConfigService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileConfigService(redfinRetrofitBuilder));
  }
}
