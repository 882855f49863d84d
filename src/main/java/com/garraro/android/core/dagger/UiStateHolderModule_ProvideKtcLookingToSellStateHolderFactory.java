/*
 * Supplies a KtcLookingToSellStateHolder by resolving BtcResources from its provider and passing
 * it to the shared UiStateHolderModule instance. Each create() call wraps the given provider in a
 * new factory. get() and the static provideKtcLookingToSellStateHolder both end in the same module
 * call.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiStateHolderModule_ProvideKtcLookingToSellStateHolderFactory implements Factory<KtcLookingToSellStateHolder> {
  private final Provider<BtcResources> resourcesProvider;

  public UiStateHolderModule_ProvideKtcLookingToSellStateHolderFactory(
      Provider<BtcResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public KtcLookingToSellStateHolder get() {
    // Gets the resources value from the provider on every call, not at construction.
    return provideKtcLookingToSellStateHolder(resourcesProvider.get());
  }

  public static UiStateHolderModule_ProvideKtcLookingToSellStateHolderFactory create(
      Provider<BtcResources> resourcesProvider) {
    return new UiStateHolderModule_ProvideKtcLookingToSellStateHolderFactory(resourcesProvider);
  }

  public static KtcLookingToSellStateHolder provideKtcLookingToSellStateHolder(
      BtcResources resources) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UiStateHolderModule.INSTANCE.provideKtcLookingToSellStateHolder(resources));
  }
}
