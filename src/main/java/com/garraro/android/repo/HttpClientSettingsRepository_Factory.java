/*
 * Builds HttpClientSettingsRepository instances from a NetworkSPAO: get resolves the stored
 * provider and newInstance passes the result to the repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.persistence.room.spao.NetworkSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpClientSettingsRepository_Factory implements Factory<HttpClientSettingsRepository> {
  private final Provider<NetworkSPAO> networkSPAOProvider;

  /**
   * Stores the provider without resolving it, so constructing the factory creates no NetworkSPAO;
   * resolution waits until get.
   */
  public HttpClientSettingsRepository_Factory(Provider<NetworkSPAO> networkSPAOProvider) {
    this.networkSPAOProvider = networkSPAOProvider;
  }

  @Override
  public HttpClientSettingsRepository get() {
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
