/*
 * Builds TourCtaViewModel instances for dependency injection by holding one provider per
 * constructor argument and resolving them only when an instance is requested. The injector calls
 * create once to obtain the factory, then calls get each time a view model is needed. get pulls a
 * value from all six providers and passes them to newInstance, which invokes the constructor. The
 * stored providers are the only state kept between calls.
 */
package com.garraro.android.core.feature.tourCta;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.tourCheckout.GetFormattedNextTourTime;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourCtaViewModel_Factory implements Factory<TourCtaViewModel> {
  /**
   * Providers are stored, not resolved, so constructing the factory does no work and every
   * dependency lookup waits until get.
   */
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider;

  private final Provider<GetFormattedNextTourTime> getFormattedNextTourTimeProvider;

  private final Provider<IHome> iHomeProvider;

  public TourCtaViewModel_Factory(Provider<TourUseCase> tourUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<GetFormattedNextTourTime> getFormattedNextTourTimeProvider,
      Provider<IHome> iHomeProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.getScheduleTourCtaCopyUseCaseProvider = getScheduleTourCtaCopyUseCaseProvider;
    this.getFormattedNextTourTimeProvider = getFormattedNextTourTimeProvider;
    this.iHomeProvider = iHomeProvider;
  }

  @Override
  public TourCtaViewModel get() {
    // Every call resolves all six providers again and builds a new view model. Whether the
    // dependencies themselves are shared between view models depends on how each provider is
    // bound.
    return newInstance(tourUseCaseProvider.get(), loginManagerProvider.get(), homeUseCaseProvider.get(), getScheduleTourCtaCopyUseCaseProvider.get(), getFormattedNextTourTimeProvider.get(), iHomeProvider.get());
  }

  public static TourCtaViewModel_Factory create(Provider<TourUseCase> tourUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<GetFormattedNextTourTime> getFormattedNextTourTimeProvider,
      Provider<IHome> iHomeProvider) {
    // Passes the providers through in the same order the constructor expects; nothing is resolved
    // here.
    return new TourCtaViewModel_Factory(tourUseCaseProvider, loginManagerProvider, homeUseCaseProvider, getScheduleTourCtaCopyUseCaseProvider, getFormattedNextTourTimeProvider, iHomeProvider);
  }

  /**
   * Lets code that already holds the six dependencies build the view model directly, skipping the
   * providers entirely.
   */
  public static TourCtaViewModel newInstance(TourUseCase tourUseCase, LoginManager loginManager,
      HomeUseCase homeUseCase, GetScheduleTourCtaCopyUseCase getScheduleTourCtaCopyUseCase,
      GetFormattedNextTourTime getFormattedNextTourTime, IHome iHome) {
    return new TourCtaViewModel(tourUseCase, loginManager, homeUseCase, getScheduleTourCtaCopyUseCase, getFormattedNextTourTime, iHome);
  }
}
