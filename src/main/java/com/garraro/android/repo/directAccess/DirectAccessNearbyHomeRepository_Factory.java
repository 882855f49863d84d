/*
 * Provides DirectAccessNearbyHomeRepository objects by combining a DirectAccessService and a
 * DirectAccessSPAO taken from two held providers. Callers either build the factory through create
 * and call get(), which resolves both providers, or skip the providers and call newInstance with
 * the dependencies directly.
 */
package com.garraro.android.repo.directAccess;

import com.garraro.android.net.retrofit.DirectAccessService;
import com.garraro.android.persistence.room.spao.DirectAccessSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAccessNearbyHomeRepository_Factory implements Factory<DirectAccessNearbyHomeRepository> {
  private final Provider<DirectAccessService> directAccessServiceProvider;

  private final Provider<DirectAccessSPAO> directAccessSPAOProvider;

  public DirectAccessNearbyHomeRepository_Factory(
      final Provider<DirectAccessService> directAccessServiceProvider,
      final Provider<DirectAccessSPAO> directAccessSPAOProvider) {
    this.directAccessServiceProvider = directAccessServiceProvider;
    this.directAccessSPAOProvider = directAccessSPAOProvider;
  }

  @Override
  public DirectAccessNearbyHomeRepository get() {
    // The service is fetched before the SPAO because Java evaluates arguments left to right; that
    // order only matters if a provider's get() has side effects.
    return newInstance(directAccessServiceProvider.get(), directAccessSPAOProvider.get());
  }

  public static DirectAccessNearbyHomeRepository_Factory create(
      final Provider<DirectAccessService> directAccessServiceProvider,
      final Provider<DirectAccessSPAO> directAccessSPAOProvider) {
    return new DirectAccessNearbyHomeRepository_Factory(directAccessServiceProvider, directAccessSPAOProvider);
  }

  public static DirectAccessNearbyHomeRepository newInstance(
      final DirectAccessService directAccessService, final DirectAccessSPAO directAccessSPAO) {
    // The factory keeps no reference to the repository it builds, so the lifetime of the
    // repository and whether it is shared are decided by the caller of get().
    return new DirectAccessNearbyHomeRepository(directAccessService, directAccessSPAO);
  }
}
