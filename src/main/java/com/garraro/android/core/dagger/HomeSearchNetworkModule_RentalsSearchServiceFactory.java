/*
 * Provides a RentalsSearchService. get() pulls a builder from its builder provider and passes it
 * to the static rentalsSearchService method, which delegates to HomeSearchNetworkModule.INSTANCE.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.domain.search.rentals.RentalsSearchService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HomeSearchNetworkModule_RentalsSearchServiceFactory implements Factory<RentalsSearchService> {
  /**
   * Stored as a provider, not a builder, so the builder is obtained only when a service is
   * requested.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public HomeSearchNetworkModule_RentalsSearchServiceFactory(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public RentalsSearchService get() {
    return rentalsSearchService(redfinRetrofitBuilderProvider.get());
  }

  public static HomeSearchNetworkModule_RentalsSearchServiceFactory create(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new HomeSearchNetworkModule_RentalsSearchServiceFactory(redfinRetrofitBuilderProvider);
  }

  public static RentalsSearchService rentalsSearchService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HomeSearchNetworkModule.INSTANCE.rentalsSearchService(redfinRetrofitBuilder));
  }
}
