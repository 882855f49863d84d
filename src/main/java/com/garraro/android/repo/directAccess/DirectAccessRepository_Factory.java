/*
 * Builds DirectAccessRepository objects from three providers: a DirectAccessService, a
 * DirectAccessSPAO and a Gson instance. The factory stores only the providers, so nothing is
 * resolved until get(). get() then pulls one instance from each provider and passes them, in that
 * order, to newInstance and on to the repository constructor.
 */
package com.garraro.android.repo.directAccess;

import com.google.gson.Gson;
import com.garraro.android.net.retrofit.DirectAccessService;
import com.garraro.android.persistence.room.spao.DirectAccessSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAccessRepository_Factory implements Factory<DirectAccessRepository> {
  private final Provider<DirectAccessService> directAccessServiceProvider;

  private final Provider<DirectAccessSPAO> directAccessSPAOProvider;

  /**
   * Gson is injected rather than created inside the repository, so the repository uses whatever
   * Gson configuration the provider's binding supplies.
   */
  private final Provider<Gson> gsonProvider;

  public DirectAccessRepository_Factory(
      final Provider<DirectAccessService> directAccessServiceProvider,
      final Provider<DirectAccessSPAO> directAccessSPAOProvider,
      final Provider<Gson> gsonProvider) {
    this.directAccessServiceProvider = directAccessServiceProvider;
    this.directAccessSPAOProvider = directAccessSPAOProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DirectAccessRepository get() {
    return newInstance(directAccessServiceProvider.get(), directAccessSPAOProvider.get(), gsonProvider.get());
  }

  public static DirectAccessRepository_Factory create(
      final Provider<DirectAccessService> directAccessServiceProvider,
      final Provider<DirectAccessSPAO> directAccessSPAOProvider,
      final Provider<Gson> gsonProvider) {
    return new DirectAccessRepository_Factory(directAccessServiceProvider, directAccessSPAOProvider, gsonProvider);
  }

  public static DirectAccessRepository newInstance(
      final DirectAccessService directAccessService, final DirectAccessSPAO directAccessSPAO,
      final Gson gson) {
    // newInstance does no null checks, so a null argument reaches the repository constructor
    // unchanged.
    return new DirectAccessRepository(directAccessService, directAccessSPAO, gson);
  }
}
