/*
 * Produces NoResultsModuleRepository instances whose only dependency is a NoResultsModuleSPAO. The
 * factory holds a provider for it, resolves it on each get(), and passes the result to
 * newInstance, which invokes the repository constructor.
 */
package com.garraro.android.repo.noResultsModule;

import com.garraro.android.persistence.room.spao.NoResultsModuleSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoResultsModuleRepository_Factory implements Factory<NoResultsModuleRepository> {
  private final Provider<NoResultsModuleSPAO> noResultsModuleSPAOProvider;

  public NoResultsModuleRepository_Factory(
      final Provider<NoResultsModuleSPAO> noResultsModuleSPAOProvider) {
    this.noResultsModuleSPAOProvider = noResultsModuleSPAOProvider;
  }

  @Override
  public NoResultsModuleRepository get() {
    // Resolution waits until get(), so the SPAO need not exist when create builds the factory.
    return newInstance(noResultsModuleSPAOProvider.get());
  }

  public static NoResultsModuleRepository_Factory create(
      final Provider<NoResultsModuleSPAO> noResultsModuleSPAOProvider) {
    return new NoResultsModuleRepository_Factory(noResultsModuleSPAOProvider);
  }

  public static NoResultsModuleRepository newInstance(
      final NoResultsModuleSPAO noResultsModuleSPAO) {
    return new NoResultsModuleRepository(noResultsModuleSPAO);
  }
}
