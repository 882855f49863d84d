/*
 * Supplies a KtcVerifyPhoneNumberStateHolder by taking BtcResources from a provider and passing it
 * to the shared UiStateHolderModule instance. get() resolves the provider and hands off to the
 * static provideKtcVerifyPhoneNumberStateHolder. create() only wraps the provider in a new
 * factory.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber.KtcVerifyPhoneNumberStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiStateHolderModule_ProvideKtcVerifyPhoneNumberStateHolderFactory implements Factory<KtcVerifyPhoneNumberStateHolder> {
  /**
   * Kept as a provider so that resources are resolved only when get() runs.
   */
  private final Provider<BtcResources> resourcesProvider;

  public UiStateHolderModule_ProvideKtcVerifyPhoneNumberStateHolderFactory(
      Provider<BtcResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public KtcVerifyPhoneNumberStateHolder get() {
    return provideKtcVerifyPhoneNumberStateHolder(resourcesProvider.get());
  }

  public static UiStateHolderModule_ProvideKtcVerifyPhoneNumberStateHolderFactory create(
      Provider<BtcResources> resourcesProvider) {
    return new UiStateHolderModule_ProvideKtcVerifyPhoneNumberStateHolderFactory(resourcesProvider);
  }

  public static KtcVerifyPhoneNumberStateHolder provideKtcVerifyPhoneNumberStateHolder(
      BtcResources resources) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UiStateHolderModule.INSTANCE.provideKtcVerifyPhoneNumberStateHolder(resources));
  }
}
