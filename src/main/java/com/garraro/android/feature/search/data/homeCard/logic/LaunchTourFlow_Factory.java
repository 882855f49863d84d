/*
 * Builds LaunchTourFlow objects from a SearchHomeCardEmitter. The factory keeps the emitter
 * provider, and each get() resolves it and passes the emitter to newInstance(), which constructs a
 * new LaunchTourFlow.
 */
package com.garraro.android.feature.search.data.homeCard.logic;

import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchTourFlow_Factory implements Factory<LaunchTourFlow> {
  /**
   * Holds a provider of SearchHomeCardEmitter, and the value it yields goes unchanged to the
   * LaunchTourFlow constructor.
   */
  private final Provider<SearchHomeCardEmitter> searchHomeCardRepositoryProvider;

  public LaunchTourFlow_Factory(Provider<SearchHomeCardEmitter> searchHomeCardRepositoryProvider) {
    this.searchHomeCardRepositoryProvider = searchHomeCardRepositoryProvider;
  }

  @Override
  public LaunchTourFlow get() {
    return newInstance(searchHomeCardRepositoryProvider.get());
  }

  public static LaunchTourFlow_Factory create(
      Provider<SearchHomeCardEmitter> searchHomeCardRepositoryProvider) {
    return new LaunchTourFlow_Factory(searchHomeCardRepositoryProvider);
  }

  public static LaunchTourFlow newInstance(SearchHomeCardEmitter searchHomeCardRepository) {
    return new LaunchTourFlow(searchHomeCardRepository);
  }
}
