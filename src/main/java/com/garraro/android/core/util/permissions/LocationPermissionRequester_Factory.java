/*
 * Lets Dagger build LocationPermissionRequester from a Context provider; each get() asks the
 * provider for a context and constructs a new requester, and create() returns a new factory rather
 * than a shared one.
 */
package com.garraro.android.core.util.permissions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
