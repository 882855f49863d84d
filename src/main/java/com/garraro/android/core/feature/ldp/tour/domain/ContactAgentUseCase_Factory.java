/*
 * Builds ContactAgentUseCase objects for Dagger from an AskAQuestionRepository that is held as a
 * provider and resolved only when get is called.
 */
package com.garraro.android.core.feature.ldp.tour.domain;

import com.garraro.android.core.repo.AskAQuestionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactAgentUseCase_Factory implements Factory<ContactAgentUseCase> {
  private final Provider<AskAQuestionRepository> repositoryProvider;

  public ContactAgentUseCase_Factory(Provider<AskAQuestionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactAgentUseCase get() {
    // The repository is resolved on each get call, not in the constructor, so the provider's own
    // binding decides whether calls share one repository or get new ones.
    return newInstance(repositoryProvider.get());
  }

  public static ContactAgentUseCase_Factory create(
      Provider<AskAQuestionRepository> repositoryProvider) {
    return new ContactAgentUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without going through a
   * provider.
   */
  public static ContactAgentUseCase newInstance(AskAQuestionRepository repository) {
    return new ContactAgentUseCase(repository);
  }
}
