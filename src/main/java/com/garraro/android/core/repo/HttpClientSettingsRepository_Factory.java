/*
 * Supplies HttpClientSettingsRepository instances to Dagger, each built from a NetworkSPAO that is
 * resolved through a stored provider.
 */
package com.garraro.android.core.repo;

import com.garraro.android.persistence.room.spao.NetworkSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpClientSettingsRepository_Factory implements Factory<HttpClientSettingsRepository> {
  private final Provider<NetworkSPAO> networkSPAOProvider;

  public HttpClientSettingsRepository_Factory(Provider<NetworkSPAO> networkSPAOProvider) {
    this.networkSPAOProvider = networkSPAOProvider;
  }

  @Override
  public HttpClientSettingsRepository get() {
    // The SPAO is fetched from its provider on every call, and a new repository is built around
    // it.
    return newInstance(networkSPAOProvider.get());
  }

  public static HttpClientSettingsRepository_Factory create(
      Provider<NetworkSPAO> networkSPAOProvider) {
    return new HttpClientSettingsRepository_Factory(networkSPAOProvider);
  }

  public static HttpClientSettingsRepository newInstance(NetworkSPAO networkSPAO) {
    return new HttpClientSettingsRepository(networkSPAO);
  }
}
