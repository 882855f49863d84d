/*
 * Creates GetPresentedHomeCardPropertyId objects, each wired to a SearchHomeCardEmitter. Several
 * factories in this package take the same emitter type. Whether they share one emitter depends on
 * how its binding is scoped, not on this code: get() simply asks the provider for an emitter and
 * builds a new use case with it.
 */
package com.garraro.android.feature.search.data.homeCard.logic;

import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPresentedHomeCardPropertyId_Factory implements Factory<GetPresentedHomeCardPropertyId> {
  private final Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider;

  public GetPresentedHomeCardPropertyId_Factory(
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider) {
    this.searchHomeCardEmitterProvider = searchHomeCardEmitterProvider;
  }

  @Override
  public GetPresentedHomeCardPropertyId get() {
    return newInstance(searchHomeCardEmitterProvider.get());
  }

  public static GetPresentedHomeCardPropertyId_Factory create(
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider) {
    return new GetPresentedHomeCardPropertyId_Factory(searchHomeCardEmitterProvider);
  }

  /**
   * This direct path is for callers that already hold an emitter, and it does not consult the
   * provider.
   */
  public static GetPresentedHomeCardPropertyId newInstance(
      SearchHomeCardEmitter searchHomeCardEmitter) {
    return new GetPresentedHomeCardPropertyId(searchHomeCardEmitter);
  }
}
