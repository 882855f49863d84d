/*
 * Builds SubmitLookingToSellAnswerUseCase objects for Dagger the same way: the factory holds a
 * QuestionnaireRepository provider, and get resolves it and passes it to newInstance.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell.useCase;

import com.garraro.android.core.model.QuestionnaireRepository;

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
    return newInstance(repositoryProvider.get());
  }

  public static SubmitLookingToSellAnswerUseCase_Factory create(
      Provider<QuestionnaireRepository> repositoryProvider) {
    return new SubmitLookingToSellAnswerUseCase_Factory(repositoryProvider);
  }

  /**
   * Because it is static, it can be called with an already-resolved repository and no factory
   * instance; get uses it too.
   */
  public static SubmitLookingToSellAnswerUseCase newInstance(QuestionnaireRepository repository) {
    return new SubmitLookingToSellAnswerUseCase(repository);
  }
}
