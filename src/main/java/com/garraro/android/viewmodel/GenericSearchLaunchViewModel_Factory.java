/*
 * Builds GenericSearchLaunchViewModel instances from injected use cases plus values known only at
 * call time. The constructor stores the three use-case providers. Each get pulls a value from
 * every provider and joins them with the deep-link string, the notification flag, the prefetched
 * home and the prefetch time. newInstance makes the actual constructor call, and create is a
 * static alias for the constructor.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.RegionLookUpUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.homes.IHome;

import java.time.Instant;

import javax.inject.Provider;

public final class GenericSearchLaunchViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider;

  public GenericSearchLaunchViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.regionLookUpUseCaseProvider = regionLookUpUseCaseProvider;
  }

  /**
   * Does not implement Factory because it needs runtime arguments. Each provider is asked for a
   * value on every call, so whether use cases are shared between view models depends on each
   * provider's scope.
   */
  public GenericSearchLaunchViewModel get(String deepLinkUriString, boolean isNotification,
      IHome notificationPrefetchHome, Instant notificationPrefetchTime) {
    return newInstance(statsDUseCaseProvider.get(), homeUseCaseProvider.get(), regionLookUpUseCaseProvider.get(), deepLinkUriString, isNotification, notificationPrefetchHome, notificationPrefetchTime);
  }

  public static GenericSearchLaunchViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider) {
    return new GenericSearchLaunchViewModel_Factory(statsDUseCaseProvider, homeUseCaseProvider, regionLookUpUseCaseProvider);
  }

  /**
   * Passes all seven values through unchanged, in the view model constructor's order: the three
   * use cases first, then the four runtime arguments.
   */
  public static GenericSearchLaunchViewModel newInstance(StatsDUseCase statsDUseCase,
      HomeUseCase homeUseCase, RegionLookUpUseCase regionLookUpUseCase, String deepLinkUriString,
      boolean isNotification, IHome notificationPrefetchHome, Instant notificationPrefetchTime) {
    return new GenericSearchLaunchViewModel(statsDUseCase, homeUseCase, regionLookUpUseCase, deepLinkUriString, isNotification, notificationPrefetchHome, notificationPrefetchTime);
  }
}
