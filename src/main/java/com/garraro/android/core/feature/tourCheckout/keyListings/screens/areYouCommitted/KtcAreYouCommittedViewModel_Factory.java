/*
 * Assembles KtcAreYouCommittedViewModel for Dagger from five providers: its own state holder, the
 * UI frame state holder, the event holder, BtcResources and the screen tracker. The state holder
 * and tracker types are the ones built by the sibling factories in this package. Each get resolves
 * all five providers and constructs a new view model, so whether holders are shared between view
 * models depends only on how their bindings are scoped.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted;

import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcAreYouCommittedViewModel_Factory implements Factory<KtcAreYouCommittedViewModel> {
  private final Provider<KtcAreYouCommittedStateHolder> stateHolderProvider;

  private final Provider<KtcUiFrameStateHolder> frameStateHolderProvider;

  private final Provider<KtcEventHolder> eventHolderProvider;

  /**
   * The same BtcResources type is also injected into KtcAreYouCommittedStateHolder by its factory,
   * so it reaches the view model both directly and through the state holder.
   */
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<KtcAreYouCommittedTracker> trackerProvider;

  public KtcAreYouCommittedViewModel_Factory(
      Provider<KtcAreYouCommittedStateHolder> stateHolderProvider,
      Provider<KtcUiFrameStateHolder> frameStateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider, Provider<BtcResources> resourcesProvider,
      Provider<KtcAreYouCommittedTracker> trackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.frameStateHolderProvider = frameStateHolderProvider;
    this.eventHolderProvider = eventHolderProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public KtcAreYouCommittedViewModel get() {
    // Resolves providers in the order stateHolder, frameStateHolder, eventHolder, resources,
    // tracker. A failure in any of them aborts the call before the constructor runs.
    return newInstance(stateHolderProvider.get(), frameStateHolderProvider.get(), eventHolderProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }

  public static KtcAreYouCommittedViewModel_Factory create(
      Provider<KtcAreYouCommittedStateHolder> stateHolderProvider,
      Provider<KtcUiFrameStateHolder> frameStateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider, Provider<BtcResources> resourcesProvider,
      Provider<KtcAreYouCommittedTracker> trackerProvider) {
    return new KtcAreYouCommittedViewModel_Factory(stateHolderProvider, frameStateHolderProvider, eventHolderProvider, resourcesProvider, trackerProvider);
  }

  /**
   * Parameter order mirrors the view model constructor. All five parameter types differ, so a
   * swapped argument fails to compile rather than passing silently.
   */
  public static KtcAreYouCommittedViewModel newInstance(KtcAreYouCommittedStateHolder stateHolder,
      KtcUiFrameStateHolder frameStateHolder, KtcEventHolder eventHolder, BtcResources resources,
      KtcAreYouCommittedTracker tracker) {
    return new KtcAreYouCommittedViewModel(stateHolder, frameStateHolder, eventHolder, resources, tracker);
  }
}
