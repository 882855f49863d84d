/*
 * Dagger factory that builds DrawYourOwnSearch from a disposable collector, an Android Context and
 * a polygon fill color use case. Providers are stored when the factory is constructed and are
 * resolved only when get runs, then passed in constructor order to newInstance.
 */
package com.garraro.android.core.map;

import android.content.Context;

import com.garraro.android.core.rxjava.CollectDisposable;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrawYourOwnSearch_Factory implements Factory<DrawYourOwnSearch> {
  private final Provider<CollectDisposable> collectDisposableProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PolygonFillColorUseCase> polygonFillColorUseCaseProvider;

  public DrawYourOwnSearch_Factory(Provider<CollectDisposable> collectDisposableProvider,
      Provider<Context> contextProvider,
      Provider<PolygonFillColorUseCase> polygonFillColorUseCaseProvider) {
    this.collectDisposableProvider = collectDisposableProvider;
    this.contextProvider = contextProvider;
    this.polygonFillColorUseCaseProvider = polygonFillColorUseCaseProvider;
  }

  @Override
  public DrawYourOwnSearch get() {
    // Each get resolves all three providers again, so every DrawYourOwnSearch gets whatever
    // instances those providers return at that moment; the order must match the constructor's.
    return newInstance(collectDisposableProvider.get(), contextProvider.get(), polygonFillColorUseCaseProvider.get());
  }

  public static DrawYourOwnSearch_Factory create(
      Provider<CollectDisposable> collectDisposableProvider, Provider<Context> contextProvider,
      Provider<PolygonFillColorUseCase> polygonFillColorUseCaseProvider) {
    return new DrawYourOwnSearch_Factory(collectDisposableProvider, contextProvider, polygonFillColorUseCaseProvider);
  }

  /**
   * Static path that takes ready-made objects and needs no factory instance.
   */
  public static DrawYourOwnSearch newInstance(CollectDisposable collectDisposable, Context context,
      PolygonFillColorUseCase polygonFillColorUseCase) {
    return new DrawYourOwnSearch(collectDisposable, context, polygonFillColorUseCase);
  }
}
