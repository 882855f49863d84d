package com.garraro.android.core.feature.multisteptourcheckout;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every get() constructs a fresh TourCheckoutViewModel. The view model map reaches it through the
 * class key registered in TourCheckoutViewModel_HiltModules.
 */
public final class TourCheckoutViewModel_Factory implements Factory<TourCheckoutViewModel> {
  private final Provider<TourCheckoutFooterConfig> tourCheckoutFooterConfigProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public TourCheckoutViewModel_Factory(
      Provider<TourCheckoutFooterConfig> tourCheckoutFooterConfigProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.tourCheckoutFooterConfigProvider = tourCheckoutFooterConfigProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public TourCheckoutViewModel get() {
    // Providers are resolved left to right on each call, so the footer config is fetched before
    // the login manager, the cache use case and the bouncer.
    return newInstance(tourCheckoutFooterConfigProvider.get(), loginManagerProvider.get(), tourCheckoutCacheUseCaseProvider.get(), bouncerProvider.get());
  }

  public static TourCheckoutViewModel_Factory create(
      Provider<TourCheckoutFooterConfig> tourCheckoutFooterConfigProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new TourCheckoutViewModel_Factory(tourCheckoutFooterConfigProvider, loginManagerProvider, tourCheckoutCacheUseCaseProvider, bouncerProvider);
  }

  /**
   * Lets callers build the view model without providers. The argument order must track the
   * constructor's.
   */
  public static TourCheckoutViewModel newInstance(TourCheckoutFooterConfig tourCheckoutFooterConfig,
      LoginManager loginManager, TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      Bouncer bouncer) {
    return new TourCheckoutViewModel(tourCheckoutFooterConfig, loginManager, tourCheckoutCacheUseCase, bouncer);
  }
}
