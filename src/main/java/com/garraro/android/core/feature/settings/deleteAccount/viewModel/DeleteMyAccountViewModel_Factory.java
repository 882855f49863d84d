/*
 * Creates DeleteMyAccountViewModel for Dagger from three injected parts: a StatsDUseCase, the
 * DeleteMyAccountUseCase and a LoginManager. The providers are captured by the constructor or by
 * the static create. get resolves them in that order before newInstance calls the view model
 * constructor.
 */
package com.garraro.android.core.feature.settings.deleteAccount.viewModel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.settings.deleteAccount.domain.useCase.DeleteMyAccountUseCase;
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
    // Every call returns a fresh view model. The three dependencies are resolved anew each time,
    // so whether they are shared follows the scoping of the providers passed in.
    return newInstance(statsDUseCaseProvider.get(), deleteMyAccountUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static DeleteMyAccountViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DeleteMyAccountUseCase> deleteMyAccountUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new DeleteMyAccountViewModel_Factory(statsDUseCaseProvider, deleteMyAccountUseCaseProvider, loginManagerProvider);
  }

  /**
   * Forwards its arguments in the same order to the constructor, without checking them.
   */
  public static DeleteMyAccountViewModel newInstance(StatsDUseCase statsDUseCase,
      DeleteMyAccountUseCase deleteMyAccountUseCase, LoginManager loginManager) {
    return new DeleteMyAccountViewModel(statsDUseCase, deleteMyAccountUseCase, loginManager);
  }
}
