/*
 * Supplies DirectAccessNearbyHomeRepository instances built from a DirectAccessService and a
 * DirectAccessSPAO taken from providers. The constructor and create only store the two providers.
 * Each get call reads both providers and passes their values to newInstance, which calls the
 * repository constructor, so every get returns a new repository. Whether repeated calls share the
 * service or SPAO depends on the providers.
 */
package com.garraro.android.core.repo.directAccess;

import com.garraro.android.core.net.retrofit.DirectAccessService;
import com.garraro.android.persistence.room.spao.DirectAccessSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAccessNearbyHomeRepository_Factory implements Factory<DirectAccessNearbyHomeRepository> {
  private final Provider<DirectAccessService> directAccessServiceProvider;

  private final Provider<DirectAccessSPAO> directAccessSPAOProvider;

  public DirectAccessNearbyHomeRepository_Factory(
      Provider<DirectAccessService> directAccessServiceProvider,
      Provider<DirectAccessSPAO> directAccessSPAOProvider) {
    this.directAccessServiceProvider = directAccessServiceProvider;
    this.directAccessSPAOProvider = directAccessSPAOProvider;
  }

  @Override
  public DirectAccessNearbyHomeRepository get() {
    // The service is fetched before the SPAO, matching the order of the repository constructor's
    // parameters.
    return newInstance(directAccessServiceProvider.get(), directAccessSPAOProvider.get());
  }

  public static DirectAccessNearbyHomeRepository_Factory create(
      Provider<DirectAccessService> directAccessServiceProvider,
      Provider<DirectAccessSPAO> directAccessSPAOProvider) {
    return new DirectAccessNearbyHomeRepository_Factory(directAccessServiceProvider, directAccessSPAOProvider);
  }

  /**
   * Uses no providers, so a caller of this method must supply both dependencies directly.
   */
  public static DirectAccessNearbyHomeRepository newInstance(DirectAccessService directAccessService,
      DirectAccessSPAO directAccessSPAO) {
    return new DirectAccessNearbyHomeRepository(directAccessService, directAccessSPAO);
  }
}
