/*
 * Builds FeedStatsDTracker objects for Dagger from two providers, one for StatsDTiming and one for
 * MobileConfigUseCase. create wraps the providers, and get resolves both on each call and hands
 * them to newInstance, which calls the constructor.
 */
package com.garraro.android.analytics.feed;

import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedStatsDTracker_Factory implements Factory<FeedStatsDTracker> {
  private final Provider<StatsDTiming> statsDTimingProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public FeedStatsDTracker_Factory(Provider<StatsDTiming> statsDTimingProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.statsDTimingProvider = statsDTimingProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  @Override
  public FeedStatsDTracker get() {
    // Each call asks both providers again and constructs a new tracker, so whether one tracker is
    // reused depends on how the provider wrapping this factory is scoped.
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
