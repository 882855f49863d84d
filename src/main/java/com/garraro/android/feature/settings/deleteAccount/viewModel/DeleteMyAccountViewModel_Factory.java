/*
 * Assembles DeleteMyAccountViewModel objects for Dagger from three providers: the stats use case,
 * the delete-account use case and the login manager. get() resolves all three and passes them to
 * newInstance, which calls the ViewModel constructor with them in the same order. create is a
 * static shortcut to the factory constructor.
 */
package com.garraro.android.feature.settings.deleteAccount.viewModel;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.settings.deleteAccount.domain.useCase.DeleteMyAccountUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMyAccountViewModel_Factory implements Factory<DeleteMyAccountViewModel> {
    private final Provider<StatsDUseCase> statsDUseCaseProvider;

    private final Provider<DeleteMyAccountUseCase> deleteMyAccountUseCaseProvider;

    private final Provider<LoginManager> loginManagerProvider;

    public DeleteMyAccountViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
            Provider<DeleteMyAccountUseCase> deleteMyAccountUseCaseProvider,
            Provider<LoginManager> loginManagerProvider) {
        this.statsDUseCaseProvider = statsDUseCaseProvider;
        this.deleteMyAccountUseCaseProvider = deleteMyAccountUseCaseProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public DeleteMyAccountViewModel get() {
        // Arguments are evaluated left to right, so the stats provider is asked first, then the
        // use case, then the login manager; if one provider throws, the ones after it are never
        // asked.
        return newInstance(statsDUseCaseProvider.get(), deleteMyAccountUseCaseProvider.get(), loginManagerProvider.get());
    }

    public static DeleteMyAccountViewModel_Factory create(
            Provider<StatsDUseCase> statsDUseCase,
            Provider<DeleteMyAccountUseCase> deleteMyAccountUseCase,
            Provider<LoginManager> loginManager
    ) {
        return new DeleteMyAccountViewModel_Factory(statsDUseCase, deleteMyAccountUseCase, loginManager);
    }

    /**
     * Usable directly when the three dependencies are already at hand, bypassing the providers;
     * its parameter order matches the ViewModel constructor.
     */
    public static DeleteMyAccountViewModel newInstance(StatsDUseCase statsDUseCase, DeleteMyAccountUseCase deleteMyAccountUseCase, LoginManager loginManager) {
        return new DeleteMyAccountViewModel(statsDUseCase, deleteMyAccountUseCase, loginManager);
    }
}
