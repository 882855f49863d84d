/*
 * Provides NoResultsModuleRepository instances to Dagger from a single dependency, a
 * NoResultsModuleSPAO. The factory stores its provider, resolves it again on each get(), and then
 * delegates to newInstance().
 */
package com.garraro.android.core.repo.noResultsModule;

import com.garraro.android.persistence.room.spao.NoResultsModuleSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoResultsModuleRepository_Factory implements Factory<NoResultsModuleRepository> {
  private final Provider<NoResultsModuleSPAO> noResultsModuleSPAOProvider;

  public NoResultsModuleRepository_Factory(
      Provider<NoResultsModuleSPAO> noResultsModuleSPAOProvider) {
    this.noResultsModuleSPAOProvider = noResultsModuleSPAOProvider;
  }

  @Override
  public NoResultsModuleRepository get() {
    // Nothing is cached here, so two calls give two distinct repositories even if the provider
    // returns the same SPAO.
    return newInstance(noResultsModuleSPAOProvider.get());
  }

  public static NoResultsModuleRepository_Factory create(
      Provider<NoResultsModuleSPAO> noResultsModuleSPAOProvider) {
    return new NoResultsModuleRepository_Factory(noResultsModuleSPAOProvider);
  }

  public static NoResultsModuleRepository newInstance(NoResultsModuleSPAO noResultsModuleSPAO) {
    return new NoResultsModuleRepository(noResultsModuleSPAO);
  }
}
