/*
 * Constructs TourUseCase from five collaborators: a TourRepository, a MobileConfigUseCase, a
 * LoginManager, a Gson and a VerificationUseCase. The factory stores one provider for each, and
 * get() resolves all five on each call before passing them in constructor order to newInstance.
 * VerificationUseCase is itself built by VerificationUseCase_Factory in this package, so resolving
 * it here may in turn resolve a VerificationRepository and a LoginManager.
 */
package com.garraro.android.core.domain;

import com.google.gson.Gson;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourUseCase_Factory implements Factory<TourUseCase> {
  private final Provider<TourRepository> tourRepositoryProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * This dependency is another use case rather than a repository, so creating a TourUseCase can
   * pull in a chain of further providers.
   */
  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  public TourUseCase_Factory(
      Provider<TourRepository> tourRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider) {
    this.tourRepositoryProvider = tourRepositoryProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.gsonProvider = gsonProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
  }

  @Override
  public TourUseCase get() {
    // The providers are resolved left to right. The order of these five arguments must match the
    // TourUseCase constructor exactly.
    return newInstance(
        tourRepositoryProvider.get(),
        mobileConfigUseCaseProvider.get(),
        loginManagerProvider.get(),
        gsonProvider.get(),
        verificationUseCaseProvider.get());
  }

  public static TourUseCase_Factory create(
      Provider<TourRepository> tourRepositoryProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider) {
    return new TourUseCase_Factory(
        tourRepositoryProvider,
        mobileConfigUseCaseProvider,
        loginManagerProvider,
        gsonProvider,
        verificationUseCaseProvider);
  }

  public static TourUseCase newInstance(
      TourRepository tourRepository,
      MobileConfigUseCase mobileConfigUseCase,
      LoginManager loginManager,
      Gson gson,
      VerificationUseCase verificationUseCase) {
    return new TourUseCase(
        tourRepository, mobileConfigUseCase, loginManager, gson, verificationUseCase);
  }
}
