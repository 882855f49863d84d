/*
 * Exposes a CollectDisposableImpl as the CollectDisposable interface for injection. get() obtains
 * the implementation from its Provider and passes it to
 * AndroidModule.INSTANCE.provideCollectDisposable(), so code that asks for the interface gets
 * whatever the module returns for that implementation.
 */
package com.garraro.android.dagger;

import com.garraro.android.rxjava.CollectDisposable;
import com.garraro.android.rxjava.CollectDisposableImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideCollectDisposableFactory implements Factory<CollectDisposable> {
  private final Provider<CollectDisposableImpl> collectDisposableProvider;

  public AndroidModule_ProvideCollectDisposableFactory(
      Provider<CollectDisposableImpl> collectDisposableProvider) {
    this.collectDisposableProvider = collectDisposableProvider;
  }

  @Override
  public CollectDisposable get() {
    return provideCollectDisposable(collectDisposableProvider.get());
  }

  public static AndroidModule_ProvideCollectDisposableFactory create(
      Provider<CollectDisposableImpl> collectDisposableProvider) {
    return new AndroidModule_ProvideCollectDisposableFactory(collectDisposableProvider);
  }

  /**
   * The module decides what is returned for the implementation. This method adds only the
   * NullPointerException on a null result.
   */
  public static CollectDisposable provideCollectDisposable(
      CollectDisposableImpl collectDisposableImpl) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideCollectDisposable(collectDisposableImpl));
  }
}
