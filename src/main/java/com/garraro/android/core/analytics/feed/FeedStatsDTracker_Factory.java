/*
 * Builds FeedStatsDTracker from a StatsDTiming and a MobileConfigUseCase. get() resolves both
 * providers, StatsDTiming first, and passes the values to newInstance, while create wraps the
 * providers. Nothing is kept between calls, so each get() yields a new tracker.
 */
package com.garraro.android.core.analytics.feed;

import com.garraro.android.core.analytics.StatsDTiming;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedStatsDTracker_Factory implements Factory<FeedStatsDTracker> {
  /**
   * Both fields are final and set once, so a factory stays bound to the providers it was created
   * with.
   */
  private final Provider<StatsDTiming> statsDTimingProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public FeedStatsDTracker_Factory(Provider<StatsDTiming> statsDTimingProvider,
                                   Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.statsDTimingProvider = statsDTimingProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  @Override
  public FeedStatsDTracker get() {
    return newInstance(statsDTimingProvider.get(), mobileConfigUseCaseProvider.get());
  }

  public static FeedStatsDTracker_Factory create(Provider<StatsDTiming> statsDTimingProvider,
                                                 Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new FeedStatsDTracker_Factory(statsDTimingProvider, mobileConfigUseCaseProvider);
  }

  public static FeedStatsDTracker newInstance(StatsDTiming statsDTiming,
                                              MobileConfigUseCase mobileConfigUseCase) {
    return new FeedStatsDTracker(statsDTiming, mobileConfigUseCase);
  }
}
