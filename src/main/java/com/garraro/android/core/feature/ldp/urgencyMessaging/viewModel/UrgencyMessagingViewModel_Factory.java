/*
 * Builds an UrgencyMessagingViewModel by combining injected dependencies with values known only at
 * call time. Four providers are held from construction: statsD use case, urgency use case, tracker
 * and bouncer. get(id, optionalId, home) resolves them and adds the caller's values. The class
 * implements no Factory interface because its get takes arguments.
 * UrgencyMessagingViewModel_Factory_Impl adapts it to the view model's own Factory type.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.viewModel;

import com.garraro.android.core.feature.ldp.urgencyMessaging.analytics.UrgencyMessagingTracker;
import com.garraro.android.core.feature.ldp.urgencyMessaging.domain.UrgencyMessagingUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

public final class UrgencyMessagingViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<UrgencyMessagingUseCase> urgencyMessagingUseCaseProvider;

  private final Provider<UrgencyMessagingTracker> urgencyMessagingTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public UrgencyMessagingViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<UrgencyMessagingUseCase> urgencyMessagingUseCaseProvider,
      Provider<UrgencyMessagingTracker> urgencyMessagingTrackerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.urgencyMessagingUseCaseProvider = urgencyMessagingUseCaseProvider;
    this.urgencyMessagingTrackerProvider = urgencyMessagingTrackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * The bouncer is resolved last and passed last, after home. optionalId is a boxed Long, so it
   * may be null, and it goes through unchanged.
   */
  public UrgencyMessagingViewModel get(long id, Long optionalId, IHome home) {
    return newInstance(statsDUseCaseProvider.get(), urgencyMessagingUseCaseProvider.get(), urgencyMessagingTrackerProvider.get(), id, optionalId, home, bouncerProvider.get());
  }

  public static UrgencyMessagingViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<UrgencyMessagingUseCase> urgencyMessagingUseCaseProvider,
      Provider<UrgencyMessagingTracker> urgencyMessagingTrackerProvider,
      Provider<Bouncer> bouncerProvider) {
    return new UrgencyMessagingViewModel_Factory(statsDUseCaseProvider, urgencyMessagingUseCaseProvider, urgencyMessagingTrackerProvider, bouncerProvider);
  }

  /**
   * The caller-supplied id, optionalId and home sit between the tracker and the bouncer, matching
   * the view model constructor's order.
   */
  public static UrgencyMessagingViewModel newInstance(StatsDUseCase statsDUseCase,
      UrgencyMessagingUseCase urgencyMessagingUseCase, UrgencyMessagingTracker tracker, long id, Long optionalId,
      IHome home, Bouncer bouncer) {
    return new UrgencyMessagingViewModel(statsDUseCase, urgencyMessagingUseCase, tracker, id, optionalId, home, bouncer);
  }
}
