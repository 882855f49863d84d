/*
 * Supplies RentalsSearchService through NetworkModule.rentalsSearchService, called on a stored
 * module with a RedfinRetrofitBuilder from the provider. get resolves the builder and delegates to
 * the static rentalsSearchService helper; create wires a module and a builder provider into a new
 * factory.
 */
package com.garraro.android.dagger;

import com.garraro.android.domain.search.rentals.RentalsSearchService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_RentalsSearchServiceFactory implements Factory<RentalsSearchService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_RentalsSearchServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public RentalsSearchService get() {
    // The builder is resolved on every call, and the module method runs again each time, so no
    // result is kept here.
    return rentalsSearchService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_RentalsSearchServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_RentalsSearchServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static RentalsSearchService rentalsSearchService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // If the module returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.rentalsSearchService(redfinRetrofitBuilder));
  }
}
