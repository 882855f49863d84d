/*
 * Builds ReferralDeepLinkTracker objects around an AnalyticsUseCase; get resolves the provider and
 * delegates to newInstance, which calls the constructor.
 */
package com.garraro.android.core.launch;

import com.garraro.android.core.domain.AnalyticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralDeepLinkTracker_Factory implements Factory<ReferralDeepLinkTracker> {
  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public ReferralDeepLinkTracker_Factory(Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  /**
   * Each call returns a new tracker; any sharing of the AnalyticsUseCase comes from the provider,
   * not from here.
   */
  @Override
  public ReferralDeepLinkTracker get() {
    return newInstance(analyticsUseCaseProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get.
   */
  public static ReferralDeepLinkTracker_Factory create(
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    return new ReferralDeepLinkTracker_Factory(analyticsUseCaseProvider);
  }

  public static ReferralDeepLinkTracker newInstance(AnalyticsUseCase analyticsUseCase) {
    return new ReferralDeepLinkTracker(analyticsUseCase);
  }
}
