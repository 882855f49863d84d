/*
 * Binds the CollectDisposable interface to CollectDisposableImpl. get() resolves an implementation
 * instance and passes it through the module's provideCollectDisposable, returning the result as
 * the interface type after a non-null check. Code that depends on the interface never needs to
 * name the implementation.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.rxjava.CollectDisposable;
import com.garraro.android.core.rxjava.CollectDisposableImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideCollectDisposableFactory implements Factory<CollectDisposable> {
  private final Provider<CollectDisposableImpl> collectDisposableProvider;

  public CoreProviderModule_ProvideCollectDisposableFactory(
      Provider<CollectDisposableImpl> collectDisposableProvider) {
    this.collectDisposableProvider = collectDisposableProvider;
  }

  @Override
  public CollectDisposable get() {
    // An implementation is requested from the provider on every call, so any sharing must come
    // from that provider.
    return provideCollectDisposable(collectDisposableProvider.get());
  }

  public static CoreProviderModule_ProvideCollectDisposableFactory create(
      Provider<CollectDisposableImpl> collectDisposableProvider) {
    return new CoreProviderModule_ProvideCollectDisposableFactory(collectDisposableProvider);
  }

  public static CollectDisposable provideCollectDisposable(
      CollectDisposableImpl collectDisposable) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideCollectDisposable(collectDisposable));
  }
}
