/*
 * Supplies Dagger with PremierLdpUseCase objects composed from a Bouncer, two other use cases from
 * this package (HomeUseCase and AskAQuestionUseCase), an IsCentauriListingUseCase and a
 * LoginManager. The five providers stay untouched until get(). get() resolves each one and passes
 * the results to newInstance, and through it to the PremierLdpUseCase constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremierLdpUseCase_Factory implements Factory<PremierLdpUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  /**
   * MyHomeUseCase_Factory consumes this same LoginManager type, and resolving it may build its own
   * chain of dependencies.
   */
  private final Provider<LoginManager> loginManagerProvider;

  public PremierLdpUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.bouncerProvider = bouncerProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PremierLdpUseCase get() {
    // Resolution runs in this order: Bouncer, home use case, ask-a-question use case,
    // IsCentauriListingUseCase, login manager. A throw from any provider stops the process before
    // the use case is built.
    return newInstance(bouncerProvider.get(), homeUseCaseProvider.get(), askAQuestionUseCaseProvider.get(), isCentauriListingUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static PremierLdpUseCase_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new PremierLdpUseCase_Factory(bouncerProvider, homeUseCaseProvider, askAQuestionUseCaseProvider, isCentauriListingUseCaseProvider, loginManagerProvider);
  }

  /**
   * Arguments follow the constructor's order, with the Bouncer first. Callers that hold all five
   * objects can skip the providers.
   */
  public static PremierLdpUseCase newInstance(Bouncer bouncer, HomeUseCase homeUseCase,
      AskAQuestionUseCase askAQuestionUseCase,
      IsCentauriListingUseCase isCentauriListingUseCase, LoginManager loginManager) {
    return new PremierLdpUseCase(bouncer, homeUseCase, askAQuestionUseCase, isCentauriListingUseCase, loginManager);
  }
}
