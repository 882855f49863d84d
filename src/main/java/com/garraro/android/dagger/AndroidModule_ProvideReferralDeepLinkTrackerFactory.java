/*
 * Supplies ReferralDeepLinkTracker instances by resolving an AnalyticsUseCase and passing it to
 * AndroidModule.provideReferralDeepLinkTracker, which must not return null. Each get() repeats
 * both steps and no instance is cached.
 */
package com.garraro.android.dagger;

import com.garraro.android.domain.AnalyticsUseCase;
import com.garraro.android.launch.ReferralDeepLinkTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideReferralDeepLinkTrackerFactory implements Factory<ReferralDeepLinkTracker> {
  private final AndroidModule module;

  /**
   * Holds the analytics use case, the only dependency handed to the module for the tracker.
   */
  private final Provider<AnalyticsUseCase> useCaseProvider;

  public AndroidModule_ProvideReferralDeepLinkTrackerFactory(AndroidModule module,
      Provider<AnalyticsUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReferralDeepLinkTracker get() {
    return provideReferralDeepLinkTracker(module, useCaseProvider.get());
  }

  public static AndroidModule_ProvideReferralDeepLinkTrackerFactory create(AndroidModule module,
      Provider<AnalyticsUseCase> useCaseProvider) {
    // Only wraps the arguments; the provider is not called until get().
    return new AndroidModule_ProvideReferralDeepLinkTrackerFactory(module, useCaseProvider);
  }

  public static ReferralDeepLinkTracker provideReferralDeepLinkTracker(AndroidModule instance,
      AnalyticsUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralDeepLinkTracker(useCase));
  }
}
