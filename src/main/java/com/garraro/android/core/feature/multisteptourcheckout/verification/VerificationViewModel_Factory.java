/*
 * Builds VerificationViewModel instances for the dependency graph from four providers: a stats use
 * case, a verification use case, a login manager and the tour checkout cache use case. The graph
 * calls create once with the providers, then calls get each time a view model is needed. get pulls
 * one value from every provider and hands them to newInstance, which calls the constructor in that
 * same argument order.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  // The four providers are stored unresolved, and nothing is fetched until get runs, so building
  // the factory creates none of the view model's dependencies.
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

  // Each call constructs a new view model, reading the providers left to right, stats first and
  // cache last.
  @Override
  public VerificationViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), tourCheckoutCacheUseCaseProvider.get());
  }

  public static VerificationViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider) {
    return new VerificationViewModel_Factory(statsDUseCaseProvider, verificationUseCaseProvider, loginManagerProvider, tourCheckoutCacheUseCaseProvider);
  }

  public static VerificationViewModel newInstance(StatsDUseCase statsDUseCase,
      VerificationUseCase verificationUseCase, LoginManager loginManager,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase) {
    return new VerificationViewModel(statsDUseCase, verificationUseCase, loginManager, tourCheckoutCacheUseCase);
  }
}
