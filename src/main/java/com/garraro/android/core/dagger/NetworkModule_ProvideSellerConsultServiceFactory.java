/*
 * Supplies SellerConsultService instances to Dagger by taking a builder from the injected provider
 * and passing it to NetworkModule.provideSellerConsultService. Both get() and the static create()
 * path end in the static helper, which can also be called directly with a module and a builder
 * already in hand.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.sellerConsult.SellerConsultService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideSellerConsultServiceFactory implements Factory<SellerConsultService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideSellerConsultServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public SellerConsultService get() {
    // Nothing is cached here: each get() fetches the builder again and calls the module method
    // once more.
    return provideSellerConsultService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideSellerConsultServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideSellerConsultServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static SellerConsultService provideSellerConsultService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSellerConsultService(redfinRetrofitBuilder));
  }
}
