/*
 * Creates the partner contact info update use case from one chat repository provider. The provider
 * is stored and left unresolved until get, which passes the fetched repository to newInstance and
 * so to the use case constructor.
 */
package com.garraro.feature.askredfin.data.logic;

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateContactInfoPartnerUseCase_Factory implements Factory<UpdateContactInfoPartnerUseCase> {
  private final Provider<AskRedfinChatRepository> repositoryProvider;

  public UpdateContactInfoPartnerUseCase_Factory(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks the provider again and builds a new use case.
   */
  @Override
  public UpdateContactInfoPartnerUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateContactInfoPartnerUseCase_Factory create(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    return new UpdateContactInfoPartnerUseCase_Factory(repositoryProvider);
  }

  public static UpdateContactInfoPartnerUseCase newInstance(AskRedfinChatRepository repository) {
    return new UpdateContactInfoPartnerUseCase(repository);
  }
}
