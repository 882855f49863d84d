/*
 * Builds SubmitRefiApplicationFromUiUseCase objects for Dagger. The two providers are stored at
 * construction, and each get() pulls a SubmitRefiApplicationUseCase and a Bouncer from them and
 * passes both to newInstance, which calls the constructor.
 */
package com.garraro.feature.mortgageflow.refiflow.logic.useCases;

import com.garraro.android.core.util.Bouncer;
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.SubmitRefiApplicationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitRefiApplicationFromUiUseCase_Factory implements Factory<SubmitRefiApplicationFromUiUseCase> {
  private final Provider<SubmitRefiApplicationUseCase> submitRefiApplicationProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SubmitRefiApplicationFromUiUseCase_Factory(
      Provider<SubmitRefiApplicationUseCase> submitRefiApplicationProvider,
      Provider<Bouncer> bouncerProvider) {
    this.submitRefiApplicationProvider = submitRefiApplicationProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SubmitRefiApplicationFromUiUseCase get() {
    // Both providers are asked again on every call, so each result is a new use case whose
    // dependencies are fresh or shared according to how their own bindings are scoped.
    return newInstance(submitRefiApplicationProvider.get(), bouncerProvider.get());
  }

  public static SubmitRefiApplicationFromUiUseCase_Factory create(
      Provider<SubmitRefiApplicationUseCase> submitRefiApplicationProvider,
      Provider<Bouncer> bouncerProvider) {
    return new SubmitRefiApplicationFromUiUseCase_Factory(submitRefiApplicationProvider, bouncerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static SubmitRefiApplicationFromUiUseCase newInstance(
      SubmitRefiApplicationUseCase submitRefiApplication, Bouncer bouncer) {
    return new SubmitRefiApplicationFromUiUseCase(submitRefiApplication, bouncer);
  }
}
