/*
 * Creates DeleteMyAccountViewModel from two providers, one for the use case and one for
 * LoginManager. Nothing is resolved when the factory is made: both dependencies are pulled only
 * when get() runs, and each call builds a fresh view model. newInstance lets callers that already
 * hold both dependencies construct one without providers.
 */
package com.garraro.feature.settings.ui.deleteAccount.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.feature.settings.ui.deleteAccount.useCase.DeleteMyAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteMyAccountViewModel_Factory implements Factory<DeleteMyAccountViewModel> {
  private final Provider<DeleteMyAccountUseCase> deleteMyAccountUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public DeleteMyAccountViewModel_Factory(
      Provider<DeleteMyAccountUseCase> deleteMyAccountUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.deleteMyAccountUseCaseProvider = deleteMyAccountUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public DeleteMyAccountViewModel get() {
    // Dependencies are fetched in constructor order, use case first and then login manager; a
    // provider that throws stops creation before the view model exists.
    return newInstance(deleteMyAccountUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static DeleteMyAccountViewModel_Factory create(
      Provider<DeleteMyAccountUseCase> deleteMyAccountUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new DeleteMyAccountViewModel_Factory(deleteMyAccountUseCaseProvider, loginManagerProvider);
  }

  public static DeleteMyAccountViewModel newInstance(
      DeleteMyAccountUseCase deleteMyAccountUseCase, LoginManager loginManager) {
    return new DeleteMyAccountViewModel(deleteMyAccountUseCase, loginManager);
  }
}
