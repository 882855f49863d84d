/*
 * Assembles a BtcfViewModel from eight dependencies, each held behind its own Provider so that
 * nothing is resolved until get is called. get resolves every provider once per call and hands the
 * results to newInstance, which calls the view model constructor directly. create is a static way
 * to build the factory from the same providers. The factory keeps no state beyond its providers,
 * so every get builds a fresh BtcfViewModel.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.useCase.GetUpdatedSelectedTimeForCurrentUserUseCase;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.tracker.BtcfTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.feature.tourConfirmation.TourConfirmationCacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfViewModel_Factory implements Factory<BtcfViewModel> {
  /**
   * Field order mirrors the BtcfViewModel constructor parameters. Because every dependency type
   * here is distinct, a reordering mistake in the constructor, create or newInstance shows up as a
   * compile error rather than a silent swap.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider;

  /**
   * BtcfResources is the same type BtcfHaveAgentQuestionViewModel receives, so both screens read
   * from one resources class.
   */
  private final Provider<BtcfResources> resourcesProvider;

  /**
   * The use case this provider supplies can be built by
   * GetUpdatedSelectedTimeForCurrentUserUseCase_Factory from a TourRepository and a
   * TourCheckoutCacheUseCase. In that case, resolving it pulls those two dependencies in as well.
   */
  private final Provider<GetUpdatedSelectedTimeForCurrentUserUseCase> getUpdatedSelectedTimeForCurrentUserUseCaseProvider;

  private final Provider<BtcfTracker> trackerProvider;

  public BtcfViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<BtcfResources> resourcesProvider,
      Provider<GetUpdatedSelectedTimeForCurrentUserUseCase> getUpdatedSelectedTimeForCurrentUserUseCaseProvider,
      Provider<BtcfTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourConfirmationCacheUseCaseProvider = tourConfirmationCacheUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.getUpdatedSelectedTimeForCurrentUserUseCaseProvider = getUpdatedSelectedTimeForCurrentUserUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Calls each provider's get in field order, then passes the values to newInstance. If any
   * provider throws, construction stops before the view model exists.
   */
  @Override
  public BtcfViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), tourCheckoutCacheUseCaseProvider.get(), loginManagerProvider.get(), tourUseCaseProvider.get(), tourConfirmationCacheUseCaseProvider.get(), resourcesProvider.get(), getUpdatedSelectedTimeForCurrentUserUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Static equivalent of the constructor, for wiring code that builds the factory without calling
   * the constructor itself.
   */
  public static BtcfViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<BtcfResources> resourcesProvider,
      Provider<GetUpdatedSelectedTimeForCurrentUserUseCase> getUpdatedSelectedTimeForCurrentUserUseCaseProvider,
      Provider<BtcfTracker> trackerProvider) {
    return new BtcfViewModel_Factory(statsDUseCaseProvider, tourCheckoutCacheUseCaseProvider, loginManagerProvider, tourUseCaseProvider, tourConfirmationCacheUseCaseProvider, resourcesProvider, getUpdatedSelectedTimeForCurrentUserUseCaseProvider, trackerProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already has concrete instances can build a
   * BtcfViewModel directly.
   */
  public static BtcfViewModel newInstance(StatsDUseCase statsDUseCase, TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      LoginManager loginManager, TourUseCase tourUseCase,
      TourConfirmationCacheUseCase tourConfirmationCacheUseCase, BtcfResources resources,
      GetUpdatedSelectedTimeForCurrentUserUseCase getUpdatedSelectedTimeForCurrentUserUseCase, BtcfTracker tracker) {
    return new BtcfViewModel(statsDUseCase, tourCheckoutCacheUseCase, loginManager, tourUseCase, tourConfirmationCacheUseCase, resources, getUpdatedSelectedTimeForCurrentUserUseCase, tracker);
  }
}
