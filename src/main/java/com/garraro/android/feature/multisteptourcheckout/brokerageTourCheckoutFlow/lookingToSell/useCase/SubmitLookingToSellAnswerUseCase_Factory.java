/*
 * Produces SubmitLookingToSellAnswerUseCase objects, each built around whatever
 * QuestionnaireRepository the stored provider returns when get() runs.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.useCase;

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
    // A new use case is built on every call, and the repository is fetched again each time. The
    // repository provider's binding decides whether the answer and question use cases end up
    // sharing one repository.
    return newInstance(repositoryProvider.get());
  }

  public static SubmitLookingToSellAnswerUseCase_Factory create(
      Provider<QuestionnaireRepository> repositoryProvider) {
    return new SubmitLookingToSellAnswerUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository, without going through the provider.
   */
  public static SubmitLookingToSellAnswerUseCase newInstance(QuestionnaireRepository repository) {
    return new SubmitLookingToSellAnswerUseCase(repository);
  }
}
