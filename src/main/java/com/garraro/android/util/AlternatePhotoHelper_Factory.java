/*
 * Supplies AlternatePhotoHelper objects to Dagger: it holds one Provider for each constructor
 * dependency and, on each get(), takes a value from every provider and passes all three to the
 * package-private constructor through newInstance.
 */
package com.garraro.android.util;

import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlternatePhotoHelper_Factory implements Factory<AlternatePhotoHelper> {
  private final Provider<AppState> appStateProvider;
  private final Provider<Bouncer> bouncerProvider;
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public AlternatePhotoHelper_Factory(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  @Override
  public AlternatePhotoHelper get() {
    // Each call builds a new helper and asks the providers again; this factory keeps no instance
    // of its own.
    return newInstance(appStateProvider.get(), bouncerProvider.get(), mobileConfigUseCaseProvider.get());
  }

  public static AlternatePhotoHelper_Factory create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new AlternatePhotoHelper_Factory(appStateProvider, bouncerProvider, mobileConfigUseCaseProvider);
  }

  /**
   * Builds a helper straight from dependencies the caller already holds, the same path get() uses.
   */
  public static AlternatePhotoHelper newInstance(AppState appState, Bouncer bouncer,
      MobileConfigUseCase mobileConfigUseCase) {
    return new AlternatePhotoHelper(appState, bouncer, mobileConfigUseCase);
  }
}
