/*
 * Builds a ReferralDeepLinkTracker from an AnalyticsUseCase provider, either through get or
 * directly through newInstance with a resolved use case.
 */
package com.garraro.android.launch;

import com.garraro.android.domain.AnalyticsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralDeepLinkTracker_Factory implements Factory<ReferralDeepLinkTracker> {
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public ReferralDeepLinkTracker_Factory(
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public ReferralDeepLinkTracker get() {
    // Resolves the analytics use case on each call and returns a new tracker rather than a cached
    // one.
    return newInstance(analyticsUseCaseProvider.get());
  }

  public static ReferralDeepLinkTracker_Factory create(
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    return new ReferralDeepLinkTracker_Factory(analyticsUseCaseProvider);
  }

  public static ReferralDeepLinkTracker newInstance(AnalyticsUseCase analyticsUseCase) {
    return new ReferralDeepLinkTracker(analyticsUseCase);
  }
}
