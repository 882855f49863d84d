/*
 * Builds GetSearchHomeCardEvents around a SearchHomeCardEmitter obtained through a provider. get()
 * resolves the emitter on each call and passes it to newInstance(), so every request produces a
 * new GetSearchHomeCardEvents object.
 */
package com.garraro.android.feature.search.data.homeCard.logic;

import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSearchHomeCardEvents_Factory implements Factory<GetSearchHomeCardEvents> {
  /**
   * The provider is stored unresolved, so the emitter is obtained only when an instance is
   * actually requested.
   */
  private final Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider;

  public GetSearchHomeCardEvents_Factory(
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider) {
    this.searchHomeCardEmitterProvider = searchHomeCardEmitterProvider;
  }

  @Override
  public GetSearchHomeCardEvents get() {
    return newInstance(searchHomeCardEmitterProvider.get());
  }

  public static GetSearchHomeCardEvents_Factory create(
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider) {
    return new GetSearchHomeCardEvents_Factory(searchHomeCardEmitterProvider);
  }

  public static GetSearchHomeCardEvents newInstance(SearchHomeCardEmitter searchHomeCardEmitter) {
    return new GetSearchHomeCardEvents(searchHomeCardEmitter);
  }
}
