/*
 * Produces MarketInsightsRepository instances for Dagger from a single MarketInsightsService
 * provider.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.MarketInsightsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketInsightsRepository_Factory implements Factory<MarketInsightsRepository> {
  private final Provider<MarketInsightsService> marketInsightsServiceProvider;

  public MarketInsightsRepository_Factory(
      Provider<MarketInsightsService> marketInsightsServiceProvider) {
    this.marketInsightsServiceProvider = marketInsightsServiceProvider;
  }

  @Override
  public MarketInsightsRepository get() {
    // The service is resolved when get runs, not when the factory is created, and each call
    // returns a new repository.
    return newInstance(marketInsightsServiceProvider.get());
  }

  public static MarketInsightsRepository_Factory create(
      Provider<MarketInsightsService> marketInsightsServiceProvider) {
    return new MarketInsightsRepository_Factory(marketInsightsServiceProvider);
  }

  /**
   * Lets code that already holds the service build the repository without a provider.
   */
  public static MarketInsightsRepository newInstance(
      MarketInsightsService marketInsightsService) {
    return new MarketInsightsRepository(marketInsightsService);
  }
}
