/*
 * Supplies DeleteMyAccountRepository instances to Dagger. Its only dependency is a
 * DeleteMyAccountService, fetched from the stored provider when get runs and handed to the
 * repository constructor by newInstance.
 */
package com.garraro.android.core.feature.settings.deleteAccount.repo;

import com.garraro.android.core.feature.settings.deleteAccount.service.DeleteMyAccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMyAccountRepository_Factory implements Factory<DeleteMyAccountRepository> {
  /**
   * Kept as a provider so the service is not looked up until a repository is actually requested.
   */
  private final Provider<DeleteMyAccountService> deleteMyAccountServiceProvider;

  public DeleteMyAccountRepository_Factory(
      Provider<DeleteMyAccountService> deleteMyAccountServiceProvider) {
    this.deleteMyAccountServiceProvider = deleteMyAccountServiceProvider;
  }

  @Override
  public DeleteMyAccountRepository get() {
    return newInstance(deleteMyAccountServiceProvider.get());
  }

  public static DeleteMyAccountRepository_Factory create(
      Provider<DeleteMyAccountService> deleteMyAccountServiceProvider) {
    // Mirrors the constructor as a static call.
    return new DeleteMyAccountRepository_Factory(deleteMyAccountServiceProvider);
  }

  public static DeleteMyAccountRepository newInstance(
      DeleteMyAccountService deleteMyAccountService) {
    return new DeleteMyAccountRepository(deleteMyAccountService);
  }
}
