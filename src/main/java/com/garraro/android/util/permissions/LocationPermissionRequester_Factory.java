/*
 * Dagger factory that builds a new LocationPermissionRequester on every get(), passing whatever
 * Context the provider currently returns. create() makes a new factory per call rather than
 * sharing one, since it wraps the given provider.
 */
package com.garraro.android.util.permissions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPermissionRequester_Factory implements Factory<LocationPermissionRequester> {
  private final Provider<Context> contextProvider;

  public LocationPermissionRequester_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationPermissionRequester get() {
    return newInstance(contextProvider.get());
  }

  public static LocationPermissionRequester_Factory create(Provider<Context> contextProvider) {
    return new LocationPermissionRequester_Factory(contextProvider);
  }

  public static LocationPermissionRequester newInstance(Context context) {
    return new LocationPermissionRequester(context);
  }
}
