/*
 * Assembles PremierLdpUseCase objects for Dagger from a Bouncer and two other use cases of this
 * package, HomeUseCase and AskAQuestionUseCase. The constructor stores all three providers, and
 * get() resolves them in that order before newInstance() builds the use case.
 */
package com.garraro.android.domain;

import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremierLdpUseCase_Factory implements Factory<PremierLdpUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  /**
   * Holding a provider rather than a HomeUseCase means the nested use case is obtained only when a
   * PremierLdpUseCase is requested.
   */
  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  public PremierLdpUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider) {
    this.bouncerProvider = bouncerProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
  }

  @Override
  public PremierLdpUseCase get() {
    return newInstance(bouncerProvider.get(), homeUseCaseProvider.get(), askAQuestionUseCaseProvider.get());
  }

  public static PremierLdpUseCase_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider) {
    return new PremierLdpUseCase_Factory(bouncerProvider, homeUseCaseProvider, askAQuestionUseCaseProvider);
  }

  public static PremierLdpUseCase newInstance(Bouncer bouncer, HomeUseCase homeUseCase,
      AskAQuestionUseCase askAQuestionUseCase) {
    return new PremierLdpUseCase(bouncer, homeUseCase, askAQuestionUseCase);
  }
}
