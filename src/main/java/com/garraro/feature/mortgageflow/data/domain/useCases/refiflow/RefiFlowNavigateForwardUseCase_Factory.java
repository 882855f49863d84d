/*
 * Builds RefiFlowNavigateForwardUseCase objects from three inputs: a Bouncer, a
 * GetRefiFlowSierraChatDataUseCase and a DetermineRefiSierraChatEligibilityUseCase. The two use
 * case types are also produced by other factories in this package. create() only stores the three
 * providers. get() resolves them in constructor order and hands them to newInstance, which calls
 * the constructor.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiFlowNavigateForwardUseCase_Factory implements Factory<RefiFlowNavigateForwardUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GetRefiFlowSierraChatDataUseCase> getRefiFlowSierraChatDataUseCaseProvider;

  private final Provider<DetermineRefiSierraChatEligibilityUseCase> determineEligibilityUseCaseProvider;

  /**
   * The providers are stored without checks and are not read here; nothing is resolved until get()
   * runs.
   */
  public RefiFlowNavigateForwardUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<GetRefiFlowSierraChatDataUseCase> getRefiFlowSierraChatDataUseCaseProvider,
      Provider<DetermineRefiSierraChatEligibilityUseCase> determineEligibilityUseCaseProvider) {
    this.bouncerProvider = bouncerProvider;
    this.getRefiFlowSierraChatDataUseCaseProvider = getRefiFlowSierraChatDataUseCaseProvider;
    this.determineEligibilityUseCaseProvider = determineEligibilityUseCaseProvider;
  }

  @Override
  public RefiFlowNavigateForwardUseCase get() {
    // Resolution order is bouncer, then chat data, then eligibility. Each call yields a new use
    // case, and whether its inputs are shared across calls depends on the providers passed in.
    return newInstance(bouncerProvider.get(), getRefiFlowSierraChatDataUseCaseProvider.get(), determineEligibilityUseCaseProvider.get());
  }

  public static RefiFlowNavigateForwardUseCase_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<GetRefiFlowSierraChatDataUseCase> getRefiFlowSierraChatDataUseCaseProvider,
      Provider<DetermineRefiSierraChatEligibilityUseCase> determineEligibilityUseCaseProvider) {
    return new RefiFlowNavigateForwardUseCase_Factory(bouncerProvider, getRefiFlowSierraChatDataUseCaseProvider, determineEligibilityUseCaseProvider);
  }

  public static RefiFlowNavigateForwardUseCase newInstance(Bouncer bouncer,
      GetRefiFlowSierraChatDataUseCase getRefiFlowSierraChatDataUseCase,
      DetermineRefiSierraChatEligibilityUseCase determineEligibilityUseCase) {
    return new RefiFlowNavigateForwardUseCase(bouncer, getRefiFlowSierraChatDataUseCase, determineEligibilityUseCase);
  }
}
