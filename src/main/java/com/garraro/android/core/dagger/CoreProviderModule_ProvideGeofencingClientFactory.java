/*
 * Supplies a GeofencingClient to Dagger by chaining the Context provider into the module INSTANCE.
 * The static provideGeofencingClient holds the only null check, so get() and direct callers share
 * it.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Context is resolved on each get(), and the module builds the GeofencingClient from it.
 */
public final class CoreProviderModule_ProvideGeofencingClientFactory implements Factory<GeofencingClient> {
  private final Provider<Context> contextProvider;

  public CoreProviderModule_ProvideGeofencingClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofencingClient get() {
    return provideGeofencingClient(contextProvider.get());
  }

  public static CoreProviderModule_ProvideGeofencingClientFactory create(Provider<Context> contextProvider) {
    return new CoreProviderModule_ProvideGeofencingClientFactory(contextProvider);
  }

  public static GeofencingClient provideGeofencingClient(Context context) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideGeofencingClient(context));
  }
}
