/*
 * Builds SetPresentedHomeCard objects around a SearchHomeCardEmitter from a provider. Each get()
 * resolves the emitter and constructs a new object. ActivateSearchHome_Factory depends on a
 * provider of this type.
 */
package com.garraro.android.feature.search.data.homeCard.logic;

import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetPresentedHomeCard_Factory implements Factory<SetPresentedHomeCard> {
  private final Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider;

  public SetPresentedHomeCard_Factory(
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider) {
    this.searchHomeCardEmitterProvider = searchHomeCardEmitterProvider;
  }

  @Override
  public SetPresentedHomeCard get() {
    // The emitter is looked up anew on each call and is never cached in the factory.
    return newInstance(searchHomeCardEmitterProvider.get());
  }

  public static SetPresentedHomeCard_Factory create(
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider) {
    return new SetPresentedHomeCard_Factory(searchHomeCardEmitterProvider);
  }

  public static SetPresentedHomeCard newInstance(SearchHomeCardEmitter searchHomeCardEmitter) {
    return new SetPresentedHomeCard(searchHomeCardEmitter);
  }
}
