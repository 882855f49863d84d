/*
 * Builds PhoenixDatesUseCase objects for Dagger from two providers, one for MobileConfigUseCase
 * and one for Bouncer. The factory keeps the providers, and get() resolves both and passes the
 * values to newInstance, which calls the constructor. create builds the factory from providers,
 * and newInstance takes objects that are already made.
 */
package com.garraro.android.core.domain.phoenix;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoenixDatesUseCase_Factory implements Factory<PhoenixDatesUseCase> {
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public PhoenixDatesUseCase_Factory(Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public PhoenixDatesUseCase get() {
    // Each call constructs a new PhoenixDatesUseCase; whether the two dependencies are fresh or
    // shared is decided by the providers, not here.
    return newInstance(mobileConfigUseCaseProvider.get(), bouncerProvider.get());
  }

  public static PhoenixDatesUseCase_Factory create(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new PhoenixDatesUseCase_Factory(mobileConfigUseCaseProvider, bouncerProvider);
  }

  public static PhoenixDatesUseCase newInstance(MobileConfigUseCase mobileConfigUseCase,
      Bouncer bouncer) {
    return new PhoenixDatesUseCase(mobileConfigUseCase, bouncer);
  }
}
