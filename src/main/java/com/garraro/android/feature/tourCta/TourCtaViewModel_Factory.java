/*
 * Builds TourCtaViewModel objects for Dagger from seven providers, one per constructor argument.
 * The constructor and create() only store the providers, and nothing is resolved until get().
 * get() pulls one value from each provider and hands them to newInstance() in constructor order.
 * Because get() asks every provider again, each call yields a new view model whose dependencies
 * are whatever those providers return at that moment.
 */
package com.garraro.android.feature.tourCta;

import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.bouncers.GetScheduleTourCtaCopyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourCtaViewModel_Factory implements Factory<TourCtaViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourCtaConfig> tourCtaConfigProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider;

  private final Provider<IHome> iHomeProvider;

  public TourCtaViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TourCtaConfig> tourCtaConfigProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<IHome> iHomeProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.tourCtaConfigProvider = tourCtaConfigProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.getScheduleTourCtaCopyUseCaseProvider = getScheduleTourCtaCopyUseCaseProvider;
    this.iHomeProvider = iHomeProvider;
  }

  @Override
  public TourCtaViewModel get() {
    // Values are fetched left to right, so if a provider throws, the providers after it are not
    // called and no view model is built.
    return newInstance(statsDUseCaseProvider.get(), tourUseCaseProvider.get(), loginManagerProvider.get(), tourCtaConfigProvider.get(), homeUseCaseProvider.get(), getScheduleTourCtaCopyUseCaseProvider.get(), iHomeProvider.get());
  }

  public static TourCtaViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TourCtaConfig> tourCtaConfigProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<IHome> iHomeProvider) {
    // Returns a new factory on each call, unlike the single shared instance kept for factories
    // that take no arguments.
    return new TourCtaViewModel_Factory(statsDUseCaseProvider, tourUseCaseProvider, loginManagerProvider, tourCtaConfigProvider, homeUseCaseProvider, getScheduleTourCtaCopyUseCaseProvider, iHomeProvider);
  }

  /**
   * Takes ready values rather than providers, so a caller that already holds the dependencies can
   * build the view model directly without wrapping them in providers.
   */
  public static TourCtaViewModel newInstance(StatsDUseCase statsDUseCase, TourUseCase tourUseCase,
      LoginManager loginManager, TourCtaConfig tourCtaConfig, HomeUseCase homeUseCase,
      GetScheduleTourCtaCopyUseCase getScheduleTourCtaCopyUseCase, IHome home) {
    return new TourCtaViewModel(statsDUseCase, tourUseCase, loginManager, tourCtaConfig, homeUseCase, getScheduleTourCtaCopyUseCase, home);
  }
}
