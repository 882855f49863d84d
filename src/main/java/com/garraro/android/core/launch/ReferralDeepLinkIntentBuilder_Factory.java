/*
 * Builds ReferralDeepLinkIntentBuilder objects from four providers. create stores them untouched.
 * get resolves HomeUseCase, SharedStorage, DisplayUtil and Bouncer in that order and hands them to
 * newInstance, which passes them to the constructor in the same order. Nothing is cached, so every
 * get returns a new builder with freshly resolved dependencies.
 */
package com.garraro.android.core.launch;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralDeepLinkIntentBuilder_Factory implements Factory<ReferralDeepLinkIntentBuilder> {
  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  public ReferralDeepLinkIntentBuilder_Factory(Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<Bouncer> bouncerProvider) {
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * If a provider throws, the providers after it in this argument list are not resolved, since
   * Java evaluates arguments left to right.
   */
  @Override
  public ReferralDeepLinkIntentBuilder get() {
    return newInstance(homeUseCaseProvider.get(), sharedStorageProvider.get(), displayUtilProvider.get(), bouncerProvider.get());
  }

  public static ReferralDeepLinkIntentBuilder_Factory create(
      Provider<HomeUseCase> homeUseCaseProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider) {
    return new ReferralDeepLinkIntentBuilder_Factory(homeUseCaseProvider, sharedStorageProvider, displayUtilProvider, bouncerProvider);
  }

  /**
   * A direct construction path for callers that already hold all four dependencies.
   */
  public static ReferralDeepLinkIntentBuilder newInstance(HomeUseCase homeUseCase,
      SharedStorage sharedStorage, DisplayUtil displayUtil, Bouncer bouncer) {
    return new ReferralDeepLinkIntentBuilder(homeUseCase, sharedStorage, displayUtil, bouncer);
  }
}
