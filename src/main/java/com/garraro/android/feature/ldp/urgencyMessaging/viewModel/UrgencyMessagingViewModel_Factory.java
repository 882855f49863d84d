package com.garraro.android.feature.ldp.urgencyMessaging.viewModel;

import com.garraro.android.feature.ldp.urgencyMessaging.analytics.UrgencyMessagingTracker;
import com.garraro.android.feature.ldp.urgencyMessaging.domain.UrgencyMessagingUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.homes.IHome;

import javax.inject.Provider;

/**
 * The view model also needs per-call values that no provider supplies: property id, listing id
 * and home. They are passed to get(), which is why this class does not implement Factory.
 */
public final class UrgencyMessagingViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<UrgencyMessagingUseCase> urgencyMessagingUseCaseProvider;

  private final Provider<UrgencyMessagingTracker> urgencyMessagingTrackerProvider;

  public UrgencyMessagingViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<UrgencyMessagingUseCase> urgencyMessagingUseCaseProvider,
      Provider<UrgencyMessagingTracker> urgencyMessagingTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.urgencyMessagingUseCaseProvider = urgencyMessagingUseCaseProvider;
    this.urgencyMessagingTrackerProvider = urgencyMessagingTrackerProvider;
  }

  /**
   * listingId is a boxed Long passed through unchanged, so a null reaches the view model as
   * is. propertyId is primitive and cannot be null.
   */
  public UrgencyMessagingViewModel get(long propertyId, Long listingId, IHome currHome) {
    return newInstance(statsDUseCaseProvider.get(), urgencyMessagingUseCaseProvider.get(), urgencyMessagingTrackerProvider.get(), propertyId, listingId, currHome);
  }

  public static UrgencyMessagingViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<UrgencyMessagingUseCase> urgencyMessagingUseCaseProvider,
      Provider<UrgencyMessagingTracker> urgencyMessagingTrackerProvider) {
    return new UrgencyMessagingViewModel_Factory(statsDUseCaseProvider, urgencyMessagingUseCaseProvider, urgencyMessagingTrackerProvider);
  }

  public static UrgencyMessagingViewModel newInstance(StatsDUseCase statsDUseCase,
      UrgencyMessagingUseCase urgencyMessagingUseCase, UrgencyMessagingTracker urgencyMessagingTracker, long propertyId,
      Long listingId, IHome currHome) {
    return new UrgencyMessagingViewModel(statsDUseCase, urgencyMessagingUseCase, urgencyMessagingTracker, propertyId, listingId, currHome);
  }
}
