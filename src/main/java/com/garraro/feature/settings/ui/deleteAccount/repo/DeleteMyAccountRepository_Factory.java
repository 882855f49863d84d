/*
 * Builds DeleteMyAccountRepository instances for dependency injection from a provider of
 * DeleteMyAccountService. get() asks the provider for a service on every call and passes it to
 * newInstance, so each call yields a new repository. create wraps a provider without building
 * anything, and newInstance constructs directly from a ready service.
 */
package com.garraro.feature.settings.ui.deleteAccount.repo;

import com.garraro.android.core.feature.settings.deleteAccount.service.DeleteMyAccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteMyAccountRepository_Factory implements Factory<DeleteMyAccountRepository> {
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
    return new DeleteMyAccountRepository_Factory(deleteMyAccountServiceProvider);
  }

  public static DeleteMyAccountRepository newInstance(DeleteMyAccountService deleteMyAccountService) {
    return new DeleteMyAccountRepository(deleteMyAccountService);
  }
}
