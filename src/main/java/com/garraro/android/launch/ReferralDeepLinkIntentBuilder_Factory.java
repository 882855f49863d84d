/*
 * Builds a ReferralDeepLinkIntentBuilder from providers of a HomeUseCase, SharedStorage and
 * DisplayUtil. create captures the providers, and get resolves all three on every call and hands
 * them to newInstance. newInstance calls the builder's constructor directly for callers that
 * already hold the dependencies.
 */
package com.garraro.android.launch;

import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.SharedStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralDeepLinkIntentBuilder_Factory implements Factory<ReferralDeepLinkIntentBuilder> {
  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  public ReferralDeepLinkIntentBuilder_Factory(Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.displayUtilProvider = displayUtilProvider;
  }

  @Override
  public ReferralDeepLinkIntentBuilder get() {
    // Resolution order is home use case, shared storage, display util, matching the constructor;
    // each call yields a new builder.
    return newInstance(homeUseCaseProvider.get(), sharedStorageProvider.get(), displayUtilProvider.get());
  }

  public static ReferralDeepLinkIntentBuilder_Factory create(
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    return new ReferralDeepLinkIntentBuilder_Factory(homeUseCaseProvider, sharedStorageProvider, displayUtilProvider);
  }

  /**
   * Bypasses the providers; argument order must stay aligned with the
   * ReferralDeepLinkIntentBuilder constructor.
   */
  public static ReferralDeepLinkIntentBuilder newInstance(HomeUseCase homeUseCase,
      SharedStorage sharedStorage, DisplayUtil displayUtil) {
    return new ReferralDeepLinkIntentBuilder(homeUseCase, sharedStorage, displayUtil);
  }
}
