/*
 * Builds the answer-submitting use case for Dagger: the repository provider kept from construction
 * is resolved on every get(), then handed through newInstance to the use case constructor.
 */
package com.garraro.android.feature.tourCheckout.brokerage.lookingToSell.useCase;

import com.garraro.android.model.QuestionnaireRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitLookingToSellAnswerUseCase_Factory implements Factory<SubmitLookingToSellAnswerUseCase> {
  private final Provider<QuestionnaireRepository> repositoryProvider;

  public SubmitLookingToSellAnswerUseCase_Factory(
      Provider<QuestionnaireRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitLookingToSellAnswerUseCase get() {
    // A fresh use case comes back from each call, because newInstance always calls the
    // constructor; only the repository can be shared, and that depends on its provider.
    return newInstance(repositoryProvider.get());
  }

  public static SubmitLookingToSellAnswerUseCase_Factory create(
      Provider<QuestionnaireRepository> repositoryProvider) {
    return new SubmitLookingToSellAnswerUseCase_Factory(repositoryProvider);
  }

  public static SubmitLookingToSellAnswerUseCase newInstance(QuestionnaireRepository repository) {
    return new SubmitLookingToSellAnswerUseCase(repository);
  }
}
