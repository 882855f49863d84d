/*
 * Builds ShareHome objects from a SearchHomeCardEmitter supplied through a provider. get()
 * resolves the emitter each time and passes it to newInstance(), which returns a new ShareHome.
 */
package com.garraro.android.feature.search.data.homeCard.logic;

import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareHome_Factory implements Factory<ShareHome> {
  private final Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider;

  public ShareHome_Factory(Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider) {
    this.searchHomeCardEmitterProvider = searchHomeCardEmitterProvider;
  }

  @Override
  public ShareHome get() {
    return newInstance(searchHomeCardEmitterProvider.get());
  }

  public static ShareHome_Factory create(
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider) {
    return new ShareHome_Factory(searchHomeCardEmitterProvider);
  }

  public static ShareHome newInstance(SearchHomeCardEmitter searchHomeCardEmitter) {
    // Callers that already hold an emitter can build a ShareHome here without the provider.
    return new ShareHome(searchHomeCardEmitter);
  }
}
