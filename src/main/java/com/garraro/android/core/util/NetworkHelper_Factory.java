/*
 * Supplies NetworkHelper objects to Dagger: the constructor keeps a ConnectivityManager provider,
 * and each get() pulls a manager from it and builds a new helper through newInstance, so nothing
 * is cached here.
 */
package com.garraro.android.core.util;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkHelper_Factory implements Factory<NetworkHelper> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkHelper_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkHelper get() {
    // The provider is resolved on every call, not at construction.
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkHelper_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkHelper_Factory(connectivityManagerProvider);
  }

  public static NetworkHelper newInstance(ConnectivityManager connectivityManager) {
    return new NetworkHelper(connectivityManager);
  }
}
