/*
 * Builds ContactAgentUseCase objects as a Dagger Factory. On every call, get() pulls an
 * AskAQuestionRepository from the held provider and passes it to newInstance, so each call yields
 * a new use case. Whether the repository is shared is left to how its provider is bound.
 */
package com.garraro.android.feature.ldp.tour.domain;

import com.garraro.android.repo.AskAQuestionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactAgentUseCase_Factory implements Factory<ContactAgentUseCase> {
  private final Provider<AskAQuestionRepository> repositoryProvider;

  public ContactAgentUseCase_Factory(Provider<AskAQuestionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactAgentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContactAgentUseCase_Factory create(
      Provider<AskAQuestionRepository> repositoryProvider) {
    return new ContactAgentUseCase_Factory(repositoryProvider);
  }

  public static ContactAgentUseCase newInstance(AskAQuestionRepository repository) {
    return new ContactAgentUseCase(repository);
  }
}
