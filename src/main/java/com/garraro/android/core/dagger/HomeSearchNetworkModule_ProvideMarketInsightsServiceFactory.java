/*
 * Provides a MarketInsightsService through HomeSearchNetworkModule.INSTANCE, with a fresh builder
 * lookup from retrofitProvider on each get().
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.MarketInsightsService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HomeSearchNetworkModule_ProvideMarketInsightsServiceFactory implements Factory<MarketInsightsService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public HomeSearchNetworkModule_ProvideMarketInsightsServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketInsightsService get() {
    // The logic lives in the static method, so code that already has a builder can call it without
    // a factory instance.
    return provideMarketInsightsService(retrofitProvider.get());
  }

  public static HomeSearchNetworkModule_ProvideMarketInsightsServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new HomeSearchNetworkModule_ProvideMarketInsightsServiceFactory(retrofitProvider);
  }

  public static MarketInsightsService provideMarketInsightsService(
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null service from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomeSearchNetworkModule.INSTANCE.provideMarketInsightsService(redfinRetrofitBuilder));
  }
}
