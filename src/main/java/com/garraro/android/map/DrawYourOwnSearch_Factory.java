/*
 * Builds DrawYourOwnSearch objects for Dagger, taking a CollectDisposable and a Context from their
 * providers each time one is requested.
 */
package com.garraro.android.map;

import android.content.Context;

import com.garraro.android.rxjava.CollectDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawYourOwnSearch_Factory implements Factory<DrawYourOwnSearch> {
  private final Provider<CollectDisposable> collectDisposableProvider;

  private final Provider<Context> contextProvider;

  public DrawYourOwnSearch_Factory(Provider<CollectDisposable> collectDisposableProvider,
      Provider<Context> contextProvider) {
    this.collectDisposableProvider = collectDisposableProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawYourOwnSearch get() {
    // Both providers are queried again on every call, so whether the dependencies are shared or
    // fresh depends on how those providers are scoped.
    return newInstance(collectDisposableProvider.get(), contextProvider.get());
  }

  public static DrawYourOwnSearch_Factory create(
      Provider<CollectDisposable> collectDisposableProvider, Provider<Context> contextProvider) {
    return new DrawYourOwnSearch_Factory(collectDisposableProvider, contextProvider);
  }

  /**
   * Arguments go to the constructor in the same order, letting callers that already hold the
   * dependencies build the object without providers.
   */
  public static DrawYourOwnSearch newInstance(CollectDisposable collectDisposable,
      Context context) {
    return new DrawYourOwnSearch(collectDisposable, context);
  }
}
