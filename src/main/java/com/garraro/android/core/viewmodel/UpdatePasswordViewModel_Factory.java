/*
 * Builds UpdatePasswordViewModel instances for Dagger from providers of StatsDUseCase,
 * LoginManager and LoginUseCase. create() and the constructor only store the providers. get()
 * reads each provider once, in that order, and passes the values to newInstance(), which calls the
 * constructor.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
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
    // Each call constructs a new view model. Whether the dependencies themselves are shared
    // depends on how their providers are bound.
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), loginUseCaseProvider.get());
  }

  public static UpdatePasswordViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new UpdatePasswordViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, loginUseCaseProvider);
  }

  public static UpdatePasswordViewModel newInstance(StatsDUseCase statsDUseCase,
      LoginManager loginManager, LoginUseCase loginUseCase) {
    // The order, LoginManager then LoginUseCase, matches the constructor call. The two names share
    // a prefix, so check this order when editing.
    return new UpdatePasswordViewModel(statsDUseCase, loginManager, loginUseCase);
  }
}
