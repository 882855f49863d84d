/*
 * Supplies ReferralDeepLinkIntentBuilder instances by resolving a home use case and shared storage
 * from their Providers and passing both to AndroidModule.provideReferralDeepLinkIntentBuilder.
 * Nothing is resolved at construction; each get() pulls both dependencies and calls the module
 * again. The module's result must be non-null, or checkNotNullFromProvides throws
 * NullPointerException.
 */
package com.garraro.android.dagger;

import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.launch.ReferralDeepLinkIntentBuilder;
import com.garraro.android.util.SharedStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideReferralDeepLinkIntentBuilderFactory implements Factory<ReferralDeepLinkIntentBuilder> {
  private final AndroidModule module;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public AndroidModule_ProvideReferralDeepLinkIntentBuilderFactory(AndroidModule module,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public ReferralDeepLinkIntentBuilder get() {
    // The home use case is fetched before shared storage; if that fetch throws, storage is never
    // requested and the module is not called.
    return provideReferralDeepLinkIntentBuilder(module, homeUseCaseProvider.get(), sharedStorageProvider.get());
  }

  public static AndroidModule_ProvideReferralDeepLinkIntentBuilderFactory create(
      AndroidModule module, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new AndroidModule_ProvideReferralDeepLinkIntentBuilderFactory(module, homeUseCaseProvider, sharedStorageProvider);
  }

  /**
   * Static variant for callers that already hold both dependencies; it still rejects a null result
   * from the module.
   */
  public static ReferralDeepLinkIntentBuilder provideReferralDeepLinkIntentBuilder(
      AndroidModule instance, HomeUseCase homeUseCase, SharedStorage sharedStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralDeepLinkIntentBuilder(homeUseCase, sharedStorage));
  }
}
