/*
 * Builds the verify-phone-number state holder for Dagger from a single resources dependency.
 * create() wraps the provider, and get() resolves it and passes it to newInstance, which calls the
 * state holder's constructor, so every get() returns a new state holder.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber;

import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcVerifyPhoneNumberStateHolder_Factory implements Factory<KtcVerifyPhoneNumberStateHolder> {
  private final Provider<BtcResources> resourcesProvider;

  public KtcVerifyPhoneNumberStateHolder_Factory(Provider<BtcResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * The provider is asked again on every call; this factory caches nothing.
   */
  @Override
  public KtcVerifyPhoneNumberStateHolder get() {
    return newInstance(resourcesProvider.get());
  }

  public static KtcVerifyPhoneNumberStateHolder_Factory create(
      Provider<BtcResources> resourcesProvider) {
    return new KtcVerifyPhoneNumberStateHolder_Factory(resourcesProvider);
  }

  public static KtcVerifyPhoneNumberStateHolder newInstance(BtcResources resources) {
    return new KtcVerifyPhoneNumberStateHolder(resources);
  }
}
