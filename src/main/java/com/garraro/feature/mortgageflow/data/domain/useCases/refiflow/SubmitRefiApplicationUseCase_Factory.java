/*
 * Builds SubmitRefiApplicationUseCase objects from a RefiFlowRepository and a LoginManager.
 * create() and the constructor only keep the two providers. get() resolves the repository first
 * and the login manager second, then calls newInstance, which invokes the constructor.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.feature.mortgageflow.data.repo.RefiFlowRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitRefiApplicationUseCase_Factory implements Factory<SubmitRefiApplicationUseCase> {
  private final Provider<RefiFlowRepository> repositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public SubmitRefiApplicationUseCase_Factory(Provider<RefiFlowRepository> repositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SubmitRefiApplicationUseCase get() {
    // Every call constructs a new use case. The providers decide whether the repository and login
    // manager behind it are shared between calls.
    return newInstance(repositoryProvider.get(), loginManagerProvider.get());
  }

  public static SubmitRefiApplicationUseCase_Factory create(
      Provider<RefiFlowRepository> repositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new SubmitRefiApplicationUseCase_Factory(repositoryProvider, loginManagerProvider);
  }

  public static SubmitRefiApplicationUseCase newInstance(RefiFlowRepository repository,
      LoginManager loginManager) {
    return new SubmitRefiApplicationUseCase(repository, loginManager);
  }
}
