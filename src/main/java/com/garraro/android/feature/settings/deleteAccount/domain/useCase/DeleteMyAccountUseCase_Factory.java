/*
 * Builds DeleteMyAccountUseCase objects for Dagger. The factory holds a provider for the
 * repository, and each get() pulls a repository from it and passes it to newInstance, which calls
 * the use case constructor. The public constructor and create do the same wiring, and newInstance
 * lets a caller that already holds a repository skip the provider.
 */
package com.garraro.android.feature.settings.deleteAccount.domain.useCase;

import com.garraro.android.feature.settings.deleteAccount.repo.DeleteMyAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMyAccountUseCase_Factory implements Factory<DeleteMyAccountUseCase> {
    /**
     * Resolved again on every get(); whether that yields a new repository or a shared one depends
     * on how the repository is bound, not on this factory.
     */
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
