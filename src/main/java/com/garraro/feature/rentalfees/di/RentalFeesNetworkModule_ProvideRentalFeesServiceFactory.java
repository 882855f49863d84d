/*
 * Produces the RentalFeesService for Dagger. get takes a RedfinRetrofitBuilder from the provider
 * and hands it to the static provideRentalFeesService, which delegates to the single
 * RentalFeesNetworkModule.INSTANCE. create wraps a provider for use in the graph.
 */
package com.garraro.feature.rentalfees.di;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.feature.rentalfees.service.RentalFeesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RentalFeesNetworkModule_ProvideRentalFeesServiceFactory implements Factory<RentalFeesService> {
  private final Provider<RedfinRetrofitBuilder> builderProvider;

  public RentalFeesNetworkModule_ProvideRentalFeesServiceFactory(
      Provider<RedfinRetrofitBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public RentalFeesService get() {
    return provideRentalFeesService(builderProvider.get());
  }

  public static RentalFeesNetworkModule_ProvideRentalFeesServiceFactory create(
      Provider<RedfinRetrofitBuilder> builderProvider) {
    return new RentalFeesNetworkModule_ProvideRentalFeesServiceFactory(builderProvider);
  }

  public static RentalFeesService provideRentalFeesService(RedfinRetrofitBuilder builder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches the classes it is injected into.
    return Preconditions.checkNotNullFromProvides(RentalFeesNetworkModule.INSTANCE.provideRentalFeesService(builder));
  }
}
