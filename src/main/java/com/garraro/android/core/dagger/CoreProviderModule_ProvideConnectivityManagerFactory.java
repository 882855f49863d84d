/*
 * Dagger factory for ConnectivityManager. get() reads a Context from its provider on each call and
 * passes it to the static provideConnectivityManager, which calls the CoreProviderModule object.
 * create() builds a factory around a context provider. The static method can also be called
 * directly, without a factory.
 */
package com.garraro.android.core.dagger;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides ConnectivityManager from provideConnectivityManager using the Context. Nothing is
 * cached here, so each get() calls the module again.
 */
public final class CoreProviderModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public CoreProviderModule_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The context provider is queried again on every get(), so a scoped provider gives the same
    // Context each time and an unscoped one may not.
    return provideConnectivityManager(contextProvider.get());
  }

  public static CoreProviderModule_ProvideConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new CoreProviderModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because a
    // @Provides method without @Nullable must not return null.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideConnectivityManager(context));
  }
}
