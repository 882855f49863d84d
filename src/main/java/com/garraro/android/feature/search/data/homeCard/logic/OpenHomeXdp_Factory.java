/*
 * Builds OpenHomeXdp objects from a SearchHomeCardEmitter that a provider supplies, making a new
 * object on each get(). ActivateSearchHome_Factory takes a provider of this type.
 */
package com.garraro.android.feature.search.data.homeCard.logic;

import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenHomeXdp_Factory implements Factory<OpenHomeXdp> {
  private final Provider<SearchHomeCardEmitter> searchHomeCardRepositoryProvider;

  public OpenHomeXdp_Factory(Provider<SearchHomeCardEmitter> searchHomeCardRepositoryProvider) {
    this.searchHomeCardRepositoryProvider = searchHomeCardRepositoryProvider;
  }

  @Override
  public OpenHomeXdp get() {
    // The emitter is resolved on every call, so the factory holds no emitter of its own.
    return newInstance(searchHomeCardRepositoryProvider.get());
  }

  public static OpenHomeXdp_Factory create(
      Provider<SearchHomeCardEmitter> searchHomeCardRepositoryProvider) {
    return new OpenHomeXdp_Factory(searchHomeCardRepositoryProvider);
  }

  public static OpenHomeXdp newInstance(SearchHomeCardEmitter searchHomeCardRepository) {
    return new OpenHomeXdp(searchHomeCardRepository);
  }
}
