/*
 * Supplies Dagger with MarketInsightsUseCase objects whose MarketInsightsRepository comes from a
 * provider resolved at request time.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.MarketInsightsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketInsightsUseCase_Factory implements Factory<MarketInsightsUseCase> {
  private final Provider<MarketInsightsRepository> repositoryProvider;

  public MarketInsightsUseCase_Factory(Provider<MarketInsightsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketInsightsUseCase get() {
    // A new use case is built on every call, and its repository is whatever the provider returns
    // at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static MarketInsightsUseCase_Factory create(
      Provider<MarketInsightsRepository> repositoryProvider) {
    return new MarketInsightsUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider when a repository is already in hand.
   */
  public static MarketInsightsUseCase newInstance(MarketInsightsRepository repository) {
    return new MarketInsightsUseCase(repository);
  }
}
