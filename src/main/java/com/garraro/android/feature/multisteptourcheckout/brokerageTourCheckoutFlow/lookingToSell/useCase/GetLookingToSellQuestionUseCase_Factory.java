/*
 * Produces GetLookingToSellQuestionUseCase objects. On each get() call it takes a
 * QuestionnaireRepository from its provider and passes it to the use case's constructor.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.useCase;

import com.garraro.android.model.QuestionnaireRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLookingToSellQuestionUseCase_Factory implements Factory<GetLookingToSellQuestionUseCase> {
  private final Provider<QuestionnaireRepository> repositoryProvider;

  public GetLookingToSellQuestionUseCase_Factory(
      Provider<QuestionnaireRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLookingToSellQuestionUseCase get() {
    // A new use case is built on every call. Only the repository provider decides whether those
    // instances share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetLookingToSellQuestionUseCase_Factory create(
      Provider<QuestionnaireRepository> repositoryProvider) {
    return new GetLookingToSellQuestionUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold, skipping the provider.
   */
  public static GetLookingToSellQuestionUseCase newInstance(QuestionnaireRepository repository) {
    return new GetLookingToSellQuestionUseCase(repository);
  }
}
