/*
 * Builds LaunchDialer objects from a SearchHomeCardEmitter. The factory keeps the emitter
 * provider, and on each get() it resolves the provider and passes the emitter to newInstance(),
 * which constructs a new LaunchDialer.
 */
package com.garraro.android.feature.search.data.homeCard.logic;

import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchDialer_Factory implements Factory<LaunchDialer> {
  /**
   * Holds a provider of SearchHomeCardEmitter, and the value it yields is what the LaunchDialer
   * constructor receives.
   */
  private final Provider<SearchHomeCardEmitter> searchHomeCardRepositoryProvider;

  public LaunchDialer_Factory(Provider<SearchHomeCardEmitter> searchHomeCardRepositoryProvider) {
    this.searchHomeCardRepositoryProvider = searchHomeCardRepositoryProvider;
  }

  @Override
  public LaunchDialer get() {
    return newInstance(searchHomeCardRepositoryProvider.get());
  }

  public static LaunchDialer_Factory create(
      Provider<SearchHomeCardEmitter> searchHomeCardRepositoryProvider) {
    return new LaunchDialer_Factory(searchHomeCardRepositoryProvider);
  }

  public static LaunchDialer newInstance(SearchHomeCardEmitter searchHomeCardRepository) {
    return new LaunchDialer(searchHomeCardRepository);
  }
}
