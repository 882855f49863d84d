/*
 * Builds TourUseCase objects from six dependencies: a tour repository, a mobile-config use case, a
 * Bouncer, a LoginManager, a Gson instance and a verification use case. The constructor and create
 * only record the providers. get() resolves all six in declaration order and forwards them to
 * newInstance, whose parameter order matches the use case constructor.
 */
package com.garraro.android.domain;

import com.google.gson.Gson;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.repo.TourRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourUseCase_Factory implements Factory<TourUseCase> {
  private final Provider<TourRepository> tourRepositoryProvider;

  /**
   * Imported from a separate package, unlike the same-package LoginManager and
   * VerificationUseCase, which need no import.
   */
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * A shared Gson is injected rather than constructed inside the use case, so JSON handling
   * follows whatever configuration the provider's Gson carries.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  public TourUseCase_Factory(Provider<TourRepository> tourRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Gson> gsonProvider, Provider<VerificationUseCase> verificationUseCaseProvider) {
    this.tourRepositoryProvider = tourRepositoryProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.gsonProvider = gsonProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
  }

  @Override
  public TourUseCase get() {
    // Six provider calls run left to right on every get(). If, say, the Bouncer provider throws,
    // LoginManager, Gson and verification are never resolved and no TourUseCase is returned.
    return newInstance(tourRepositoryProvider.get(), mobileConfigUseCaseProvider.get(), bouncerProvider.get(), loginManagerProvider.get(), gsonProvider.get(), verificationUseCaseProvider.get());
  }

  public static TourUseCase_Factory create(Provider<TourRepository> tourRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Gson> gsonProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider) {
    return new TourUseCase_Factory(tourRepositoryProvider, mobileConfigUseCaseProvider, bouncerProvider, loginManagerProvider, gsonProvider, verificationUseCaseProvider);
  }

  /**
   * Lets callers pass concrete dependencies directly, bypassing every Provider.
   */
  public static TourUseCase newInstance(TourRepository tourRepository,
      MobileConfigUseCase mobileConfigUseCase, Bouncer bouncer, LoginManager loginManager,
      Gson gson, VerificationUseCase verificationUseCase) {
    return new TourUseCase(tourRepository, mobileConfigUseCase, bouncer, loginManager, gson, verificationUseCase);
  }
}
