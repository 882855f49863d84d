/*
 * Supplies GetLookingToSellQuestionUseCase objects to Dagger. It holds a provider of
 * QuestionnaireRepository, pulls a repository from it on demand and passes that to the use case
 * constructor; create wraps a provider, and newInstance builds directly from a repository.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase;

import com.garraro.android.core.model.QuestionnaireRepository;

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
    // Each call builds a new use case and fetches the repository again; whether that repository is
    // shared depends on how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetLookingToSellQuestionUseCase_Factory create(
      Provider<QuestionnaireRepository> repositoryProvider) {
    return new GetLookingToSellQuestionUseCase_Factory(repositoryProvider);
  }

  public static GetLookingToSellQuestionUseCase newInstance(QuestionnaireRepository repository) {
    return new GetLookingToSellQuestionUseCase(repository);
  }
}
