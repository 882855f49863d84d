/*
 * Supplies PhoenixOnboardingUseCase objects to Dagger, wiring each one to a PhoenixDatesUseCase,
 * an AppOnboardingUseCase and a Bouncer. Each get() resolves the three stored providers and passes
 * the values to newInstance, which calls the constructor, so every call gives a new onboarding use
 * case. create builds the factory from providers, and newInstance lets a caller pass objects that
 * are already made.
 */
package com.garraro.android.core.domain.phoenix;

import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoenixOnboardingUseCase_Factory implements Factory<PhoenixOnboardingUseCase> {
  private final Provider<PhoenixDatesUseCase> phoenixDatesUseCaseProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public PhoenixOnboardingUseCase_Factory(
      Provider<PhoenixDatesUseCase> phoenixDatesUseCaseProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider, Provider<Bouncer> bouncerProvider
  ) {
    this.phoenixDatesUseCaseProvider = phoenixDatesUseCaseProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public PhoenixOnboardingUseCase get() {
    // Providers are resolved left to right, and the argument order must match the constructor: the
    // dates use case, then the app onboarding use case, then the bouncer.
    return newInstance(phoenixDatesUseCaseProvider.get(), appOnboardingUseCaseProvider.get(), bouncerProvider.get());
  }

  public static PhoenixOnboardingUseCase_Factory create(
      Provider<PhoenixDatesUseCase> phoenixDatesUseCaseProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new PhoenixOnboardingUseCase_Factory(phoenixDatesUseCaseProvider, appOnboardingUseCaseProvider, bouncerProvider);
  }

  public static PhoenixOnboardingUseCase newInstance(
      PhoenixDatesUseCase phoenixDatesUseCase,
      AppOnboardingUseCase appOnboardingUseCase,
      Bouncer bouncer) {
    return new PhoenixOnboardingUseCase(phoenixDatesUseCase, appOnboardingUseCase, bouncer);
  }
}
