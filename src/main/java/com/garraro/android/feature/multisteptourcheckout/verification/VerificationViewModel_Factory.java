/*
 * Builds the phone verification view model from four dependency providers. The providers are
 * stored at construction and resolved only inside get(), so each get() call produces a new view
 * model. The static create method only wraps providers, and newInstance takes already resolved
 * dependencies and calls the constructor directly.
 */
package com.garraro.android.feature.multisteptourcheckout.verification;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.VerificationUseCase;
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Has no fields besides the providers and does no caching, so repeated get() calls never return
 * the same view model.
 */
public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  public VerificationViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
  }

  @Override
  public VerificationViewModel get() {
    // Calls each provider once, in the constructor's parameter order. A failure or null from any
    // provider shows up here rather than at create time.
    return newInstance(statsDUseCaseProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), tourCheckoutCacheUseCaseProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is looked up until get() runs.
   */
  public static VerificationViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider) {
    return new VerificationViewModel_Factory(statsDUseCaseProvider, verificationUseCaseProvider, loginManagerProvider, tourCheckoutCacheUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies skip the providers. The argument order
   * must match the view model's constructor.
   */
  public static VerificationViewModel newInstance(StatsDUseCase statsDUseCase,
      VerificationUseCase verificationUseCase, LoginManager loginManager,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase) {
    return new VerificationViewModel(statsDUseCase, verificationUseCase, loginManager, tourCheckoutCacheUseCase);
  }
}
