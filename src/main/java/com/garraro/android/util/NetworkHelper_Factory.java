/*
 * Dagger factory that builds a NetworkHelper from a ConnectivityManager provider. Each get call
 * asks the provider again and constructs a new NetworkHelper, because this class keeps no
 * instance. newInstance lets callers build one directly from a manager.
 */
package com.garraro.android.util;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHelper_Factory implements Factory<NetworkHelper> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkHelper_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkHelper get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkHelper_Factory create(Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkHelper_Factory(connectivityManagerProvider);
  }

  public static NetworkHelper newInstance(ConnectivityManager connectivityManager) {
    return new NetworkHelper(connectivityManager);
  }
}
