/*
 * Builds UpdatePasswordViewModel objects for Dagger from three providers: stats use case, login
 * manager and login use case. get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. create is a static wrapper around the constructor.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordViewModel_Factory implements Factory<UpdatePasswordViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public UpdatePasswordViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LoginUseCase> loginUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public UpdatePasswordViewModel get() {
    // The providers are queried on every call and nothing is cached. Each get() yields a new view
    // model whose dependencies are whatever the providers return at that moment.
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), loginUseCaseProvider.get());
  }

  public static UpdatePasswordViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    // Exists alongside the public constructor so callers can build the factory through a static
    // method. It behaves the same as calling the constructor.
    return new UpdatePasswordViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, loginUseCaseProvider);
  }

  public static UpdatePasswordViewModel newInstance(StatsDUseCase statsDUseCase,
      LoginManager loginManager, LoginUseCase loginUseCase) {
    // Argument order follows the view model constructor: stats use case, login manager, login use
    // case.
    return new UpdatePasswordViewModel(statsDUseCase, loginManager, loginUseCase);
  }
}
