/*
 * Dagger factory that produces ContactAgentWhoTouredUseCase instances, each built around an
 * AskAQuestionRepository taken from the injected provider.
 */
package com.garraro.android.core.feature.ldp.tour.domain;

import com.garraro.android.core.repo.AskAQuestionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactAgentWhoTouredUseCase_Factory implements Factory<ContactAgentWhoTouredUseCase> {
  private final Provider<AskAQuestionRepository> repositoryProvider;

  public ContactAgentWhoTouredUseCase_Factory(
      Provider<AskAQuestionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactAgentWhoTouredUseCase get() {
    // The repository is fetched from the provider on each call and nothing is cached, so each call
    // gives a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static ContactAgentWhoTouredUseCase_Factory create(
      Provider<AskAQuestionRepository> repositoryProvider) {
    return new ContactAgentWhoTouredUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static ContactAgentWhoTouredUseCase newInstance(AskAQuestionRepository repository) {
    return new ContactAgentWhoTouredUseCase(repository);
  }
}
