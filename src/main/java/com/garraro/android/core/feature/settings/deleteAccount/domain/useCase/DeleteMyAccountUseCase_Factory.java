/*
 * Provides DeleteMyAccountUseCase through Dagger by resolving a DeleteMyAccountRepository from its
 * provider and passing it to the use case constructor.
 */
package com.garraro.android.core.feature.settings.deleteAccount.domain.useCase;

import com.garraro.android.core.feature.settings.deleteAccount.repo.DeleteMyAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMyAccountUseCase_Factory implements Factory<DeleteMyAccountUseCase> {
  private final Provider<DeleteMyAccountRepository> deleteMyAccountRepositoryProvider;

  public DeleteMyAccountUseCase_Factory(
      Provider<DeleteMyAccountRepository> deleteMyAccountRepositoryProvider) {
    this.deleteMyAccountRepositoryProvider = deleteMyAccountRepositoryProvider;
  }

  @Override
  public DeleteMyAccountUseCase get() {
    // The repository provider is resolved on every call, so a new use case is built each time with
    // whatever repository instance that provider returns.
    return newInstance(deleteMyAccountRepositoryProvider.get());
  }

  public static DeleteMyAccountUseCase_Factory create(
      Provider<DeleteMyAccountRepository> deleteMyAccountRepositoryProvider) {
    return new DeleteMyAccountUseCase_Factory(deleteMyAccountRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case directly.
   */
  public static DeleteMyAccountUseCase newInstance(DeleteMyAccountRepository deleteMyAccountRepository) {
    return new DeleteMyAccountUseCase(deleteMyAccountRepository);
  }
}
