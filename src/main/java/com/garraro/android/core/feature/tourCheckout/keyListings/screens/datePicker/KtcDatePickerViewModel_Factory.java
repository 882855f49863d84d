/*
 * Assembles KtcDatePickerViewModel objects from seven providers, which the constructor or create
 * stores without resolving them. Each get() call resolves every provider once, left to right, and
 * hands the seven values to newInstance. newInstance then calls the view model constructor
 * directly. The tracker argument has the type that KtcDatePickerTracker_Factory builds, and the
 * lookingToSell screen is wired the same way.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker;

import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder;
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcDatePickerViewModel_Factory implements Factory<KtcDatePickerViewModel> {
  /**
   * Source of the TcInfoStateHolder passed first to the view model; it is resolved again on every
   * get() call.
   */
  private final Provider<TcInfoStateHolder> tcInfoStateHolderProvider;

  private final Provider<KtcDatePickerStateHolder> stateHolderProvider;

  private final Provider<KtcUiFrameStateHolder> frameStateHolderProvider;

  private final Provider<KtcEventHolder> eventHolderProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<BtcResources> resourcesProvider;

  /**
   * Supplies the KtcDatePickerTracker given to the view model as its last argument.
   */
  private final Provider<KtcDatePickerTracker> trackerProvider;

  public KtcDatePickerViewModel_Factory(Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<KtcDatePickerStateHolder> stateHolderProvider,
      Provider<KtcUiFrameStateHolder> frameStateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<BtcResources> resourcesProvider, Provider<KtcDatePickerTracker> trackerProvider) {
    this.tcInfoStateHolderProvider = tcInfoStateHolderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.frameStateHolderProvider = frameStateHolderProvider;
    this.eventHolderProvider = eventHolderProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public KtcDatePickerViewModel get() {
    // All seven providers are resolved on every call, so each view model receives whatever each
    // binding returns at that moment. If the tracker provider is bound to
    // KtcDatePickerTracker_Factory, this call also builds a new tracker.
    return newInstance(tcInfoStateHolderProvider.get(), stateHolderProvider.get(), frameStateHolderProvider.get(), eventHolderProvider.get(), tourUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }

  public static KtcDatePickerViewModel_Factory create(
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<KtcDatePickerStateHolder> stateHolderProvider,
      Provider<KtcUiFrameStateHolder> frameStateHolderProvider,
      Provider<KtcEventHolder> eventHolderProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<BtcResources> resourcesProvider, Provider<KtcDatePickerTracker> trackerProvider) {
    return new KtcDatePickerViewModel_Factory(tcInfoStateHolderProvider, stateHolderProvider, frameStateHolderProvider, eventHolderProvider, tourUseCaseProvider, resourcesProvider, trackerProvider);
  }

  /**
   * Lets a caller that already holds the seven dependencies build the view model without
   * providers. get() also goes through this method, so both paths end in the same constructor
   * call.
   */
  public static KtcDatePickerViewModel newInstance(TcInfoStateHolder tcInfoStateHolder,
      KtcDatePickerStateHolder stateHolder, KtcUiFrameStateHolder frameStateHolder,
      KtcEventHolder eventHolder, TourUseCase tourUseCase, BtcResources resources,
      KtcDatePickerTracker tracker) {
    return new KtcDatePickerViewModel(tcInfoStateHolder, stateHolder, frameStateHolder, eventHolder, tourUseCase, resources, tracker);
  }
}
