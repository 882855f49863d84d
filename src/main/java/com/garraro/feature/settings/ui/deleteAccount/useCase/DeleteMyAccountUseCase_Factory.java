/*
 * Supplies DeleteMyAccountUseCase objects to the injection graph, each built around a
 * DeleteMyAccountRepository drawn from the held provider. get() fetches the repository anew and
 * calls the constructor through newInstance, so whether repositories are shared depends solely on
 * that provider. create only wraps the provider, and no object is built until get() runs.
 */
package com.garraro.feature.settings.ui.deleteAccount.useCase;

import com.garraro.feature.settings.ui.deleteAccount.repo.DeleteMyAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteMyAccountUseCase_Factory implements Factory<DeleteMyAccountUseCase> {
  private final Provider<DeleteMyAccountRepository> deleteMyAccountRepositoryProvider;

  public DeleteMyAccountUseCase_Factory(
      Provider<DeleteMyAccountRepository> deleteMyAccountRepositoryProvider) {
    this.deleteMyAccountRepositoryProvider = deleteMyAccountRepositoryProvider;
  }

  @Override
  public DeleteMyAccountUseCase get() {
    return newInstance(deleteMyAccountRepositoryProvider.get());
  }

  public static DeleteMyAccountUseCase_Factory create(
      Provider<DeleteMyAccountRepository> deleteMyAccountRepositoryProvider) {
    return new DeleteMyAccountUseCase_Factory(deleteMyAccountRepositoryProvider);
  }

  public static DeleteMyAccountUseCase newInstance(
      DeleteMyAccountRepository deleteMyAccountRepository) {
    return new DeleteMyAccountUseCase(deleteMyAccountRepository);
  }
}
