/*
 * Creates a ShareFeedbackUseCase wired to an AcaiRepository. get pulls the repository from the
 * provider and passes it through newInstance.
 */
package com.garraro.feature.acai.data.logic;

import com.garraro.feature.acai.data.repo.AcaiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareFeedbackUseCase_Factory implements Factory<ShareFeedbackUseCase> {
  private final Provider<AcaiRepository> repositoryProvider;

  public ShareFeedbackUseCase_Factory(Provider<AcaiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareFeedbackUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call returns a new factory. Unlike the dependency-free photo URL factory, there is no
   * shared instance, because the provider must be captured.
   */
  public static ShareFeedbackUseCase_Factory create(Provider<AcaiRepository> repositoryProvider) {
    return new ShareFeedbackUseCase_Factory(repositoryProvider);
  }

  public static ShareFeedbackUseCase newInstance(AcaiRepository repository) {
    return new ShareFeedbackUseCase(repository);
  }
}
