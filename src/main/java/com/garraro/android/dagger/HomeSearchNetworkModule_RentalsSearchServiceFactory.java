/*
 * Produces RentalsSearchService through the home search module's shared INSTANCE. get() obtains a
 * retrofit builder from the provider and delegates to the static helper, which performs the module
 * call and the null check. Only the provider is stored, so the factory holds no service state
 * between calls.
 */
package com.garraro.android.dagger;

import com.garraro.android.domain.search.rentals.RentalsSearchService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSearchNetworkModule_RentalsSearchServiceFactory implements Factory<RentalsSearchService> {
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public HomeSearchNetworkModule_RentalsSearchServiceFactory(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public RentalsSearchService get() {
    // Every invocation repeats the builder lookup and the module call.
    return rentalsSearchService(redfinRetrofitBuilderProvider.get());
  }

  public static HomeSearchNetworkModule_RentalsSearchServiceFactory create(
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new HomeSearchNetworkModule_RentalsSearchServiceFactory(redfinRetrofitBuilderProvider);
  }

  public static RentalsSearchService rentalsSearchService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module triggers NullPointerException here instead of handing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(HomeSearchNetworkModule.INSTANCE.rentalsSearchService(redfinRetrofitBuilder));
  }
}
