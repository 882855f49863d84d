/*
 * Supplies DirectAccessRepository instances built from a DirectAccessService, a DirectAccessSPAO
 * and a Gson taken from providers. The constructor and create only store the three providers. Each
 * get call reads all three and hands their values to newInstance, which calls the repository
 * constructor, so every get returns a new repository. Whether the Gson or the other dependencies
 * are shared across calls is up to the providers.
 */
package com.garraro.android.core.repo.directAccess;

import com.google.gson.Gson;
import com.garraro.android.core.net.retrofit.DirectAccessService;
import com.garraro.android.persistence.room.spao.DirectAccessSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAccessRepository_Factory implements Factory<DirectAccessRepository> {
  private final Provider<DirectAccessService> directAccessServiceProvider;

  private final Provider<DirectAccessSPAO> directAccessSPAOProvider;

  private final Provider<Gson> gsonProvider;

  public DirectAccessRepository_Factory(
      Provider<DirectAccessService> directAccessServiceProvider,
      Provider<DirectAccessSPAO> directAccessSPAOProvider, Provider<Gson> gsonProvider) {
    this.directAccessServiceProvider = directAccessServiceProvider;
    this.directAccessSPAOProvider = directAccessSPAOProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DirectAccessRepository get() {
    // Providers are read in constructor-parameter order: service, then SPAO, then Gson. If one
    // throws, no repository is built.
    return newInstance(directAccessServiceProvider.get(), directAccessSPAOProvider.get(), gsonProvider.get());
  }

  public static DirectAccessRepository_Factory create(
      Provider<DirectAccessService> directAccessServiceProvider,
      Provider<DirectAccessSPAO> directAccessSPAOProvider, Provider<Gson> gsonProvider) {
    return new DirectAccessRepository_Factory(directAccessServiceProvider, directAccessSPAOProvider, gsonProvider);
  }

  /**
   * Bypasses the providers, so a caller of this method must pass the service, SPAO and Gson
   * itself.
   */
  public static DirectAccessRepository newInstance(DirectAccessService directAccessService,
      DirectAccessSPAO directAccessSPAO, Gson gson) {
    return new DirectAccessRepository(directAccessService, directAccessSPAO, gson);
  }
}
