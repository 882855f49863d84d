/*
 * Supplies AskAQuestionUseCase objects built from an ask-a-question repository, the same-package
 * LoginManager and a Bouncer. The constructor only stores the three providers. get() resolves them
 * in that order on every call and hands them to newInstance, which calls the use case constructor.
 * create() wraps the providers without resolving them.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.AskAQuestionRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskAQuestionUseCase_Factory implements Factory<AskAQuestionUseCase> {
  private final Provider<AskAQuestionRepository> askAQuestionRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public AskAQuestionUseCase_Factory(
      Provider<AskAQuestionRepository> askAQuestionRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.askAQuestionRepositoryProvider = askAQuestionRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public AskAQuestionUseCase get() {
    // Nothing is cached here, so two calls build two use cases. Whether those share the
    // repository, LoginManager or Bouncer depends on what the providers return.
    return newInstance(
        askAQuestionRepositoryProvider.get(), loginManagerProvider.get(), bouncerProvider.get());
  }

  public static AskAQuestionUseCase_Factory create(
      Provider<AskAQuestionRepository> askAQuestionRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider) {
    return new AskAQuestionUseCase_Factory(
        askAQuestionRepositoryProvider, loginManagerProvider, bouncerProvider);
  }

  public static AskAQuestionUseCase newInstance(
      AskAQuestionRepository askAQuestionRepository,
      LoginManager loginManager,
      Bouncer bouncer) {
    return new AskAQuestionUseCase(askAQuestionRepository, loginManager, bouncer);
  }
}
