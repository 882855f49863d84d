/*
 * Supplies a KtcAreYouCommittedStateHolder by resolving BtcResources from a provider and passing
 * it to the shared UiStateHolderModule instance. get() hands off to the static
 * provideKtcAreYouCommittedStateHolder. Callers that already have a resources value can use that
 * static method directly.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted.KtcAreYouCommittedStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiStateHolderModule_ProvideKtcAreYouCommittedStateHolderFactory implements Factory<KtcAreYouCommittedStateHolder> {
  private final Provider<BtcResources> resourcesProvider;

  public UiStateHolderModule_ProvideKtcAreYouCommittedStateHolderFactory(
      Provider<BtcResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public KtcAreYouCommittedStateHolder get() {
    // Resolves resources again on each call; no result is stored here.
    return provideKtcAreYouCommittedStateHolder(resourcesProvider.get());
  }

  public static UiStateHolderModule_ProvideKtcAreYouCommittedStateHolderFactory create(
      Provider<BtcResources> resourcesProvider) {
    return new UiStateHolderModule_ProvideKtcAreYouCommittedStateHolderFactory(resourcesProvider);
  }

  public static KtcAreYouCommittedStateHolder provideKtcAreYouCommittedStateHolder(
      BtcResources resources) {
    // If the module returns null, this raises NullPointerException instead of handing the null on.
    return Preconditions.checkNotNullFromProvides(UiStateHolderModule.INSTANCE.provideKtcAreYouCommittedStateHolder(resources));
  }
}
