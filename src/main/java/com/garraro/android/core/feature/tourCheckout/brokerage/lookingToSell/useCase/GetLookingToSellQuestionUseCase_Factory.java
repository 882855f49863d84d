/*
 * Builds GetLookingToSellQuestionUseCase objects for Dagger: create wraps a
 * QuestionnaireRepository provider, and each get call resolves the repository and hands it to
 * newInstance, which runs the constructor.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell.useCase;

import com.garraro.android.core.model.QuestionnaireRepository;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase.GetLookingToSellQuestionUseCase;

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
    // No instance is cached here, so each call yields a new use case. Any sharing of the
    // repository comes from how its provider is scoped.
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
