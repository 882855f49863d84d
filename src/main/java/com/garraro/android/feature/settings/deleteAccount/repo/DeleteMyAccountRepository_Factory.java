package com.garraro.android.feature.settings.deleteAccount.repo;

import com.garraro.android.feature.settings.deleteAccount.service.DeleteMyAccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DeleteMyAccountRepository objects for Dagger. The factory keeps a provider for the
 * delete-account service, and get() resolves it and hands the service to newInstance, which calls
 * the repository constructor. create is a static route to the same constructor, and newInstance
 * serves callers that already have a service.
 */
public final class DeleteMyAccountRepository_Factory implements Factory<DeleteMyAccountRepository> {
    private final Provider<DeleteMyAccountService> deleteMyAccountServiceProvider;

    public DeleteMyAccountRepository_Factory(
            Provider<DeleteMyAccountService> deleteMyAccountServiceProvider) {
        this.deleteMyAccountServiceProvider = deleteMyAccountServiceProvider;
    }

    @Override
    public DeleteMyAccountRepository get() {
        // Nothing is resolved until this runs, so constructing the factory never asks the service
        // provider for anything.
        return newInstance(deleteMyAccountServiceProvider.get());
    }

    public static DeleteMyAccountRepository_Factory create(
            Provider<DeleteMyAccountService> deleteMyAccountServiceProvider) {
        return new DeleteMyAccountRepository_Factory(deleteMyAccountServiceProvider);
    }

    public static DeleteMyAccountRepository newInstance(
            DeleteMyAccountService deleteMyAccountService) {
        return new DeleteMyAccountRepository(deleteMyAccountService);
    }
}
