/*
 * Assembles BtcPickDateTimeViewModel for assisted injection. The FlowHandler arrives from the
 * caller at get() time. The seven other dependencies, including the TcInfoStateHolder,
 * TourUseCase, tracker, BtcFlowData, Bouncer and GetBinTimesUseCase, come from providers fixed at
 * construction. The class does not implement Dagger's Factory because its get() takes an argument;
 * BtcPickDateTimeViewModel_Factory_Impl wraps it behind BtcPickDateTimeViewModel.Factory. create
 * and the constructor take the providers in the order the view model constructor lists its
 * dependencies.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime;

import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.feature.tourCheckout.brokerage.useCase.GetBinTimesUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcFlowData;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

public final class BtcPickDateTimeViewModel_Factory {
  private final Provider<TcInfoStateHolder> tcInfoStateHolderProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<BtcResources> resourcesProvider;

  private final Provider<BtcPickDateTimeTracker> trackerProvider;

  private final Provider<BtcFlowData> flowDataProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GetBinTimesUseCase> getBinTimesUseCaseProvider;

  /**
   * The constructor only stores the providers and resolves none of them. A failing dependency
   * therefore shows up when a view model is requested through get(), not when this factory is
   * built.
   */
  public BtcPickDateTimeViewModel_Factory(Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<BtcResources> resourcesProvider,
      Provider<BtcPickDateTimeTracker> trackerProvider, Provider<BtcFlowData> flowDataProvider,
      Provider<Bouncer> bouncerProvider, Provider<GetBinTimesUseCase> getBinTimesUseCaseProvider) {
    this.tcInfoStateHolderProvider = tcInfoStateHolderProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.flowDataProvider = flowDataProvider;
    this.bouncerProvider = bouncerProvider;
    this.getBinTimesUseCaseProvider = getBinTimesUseCaseProvider;
  }

  public BtcPickDateTimeViewModel get(BtcPickDateTimeModel.FlowHandler flowHandler) {
    // The flowHandler goes first, then one fresh get() from each of the seven providers in constructor
    // order. Nothing is cached here, so each view model gets its own tracker unless that provider
    // is scoped.
    return newInstance(flowHandler, tcInfoStateHolderProvider.get(), tourUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get(), flowDataProvider.get(), bouncerProvider.get(), getBinTimesUseCaseProvider.get());
  }

  /**
   * Forwards to the constructor; each provider is stored as given, with no null checks.
   */
  public static BtcPickDateTimeViewModel_Factory create(
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<BtcResources> resourcesProvider,
      Provider<BtcPickDateTimeTracker> trackerProvider, Provider<BtcFlowData> flowDataProvider,
      Provider<Bouncer> bouncerProvider, Provider<GetBinTimesUseCase> getBinTimesUseCaseProvider) {
    return new BtcPickDateTimeViewModel_Factory(tcInfoStateHolderProvider, tourUseCaseProvider, resourcesProvider, trackerProvider, flowDataProvider, bouncerProvider, getBinTimesUseCaseProvider);
  }

  /**
   * Takes eight arguments, flowHandler first and then the seven injected dependencies, and passes
   * them straight to the view model constructor. Static, so callers holding ready objects can skip
   * the providers.
   */
  public static BtcPickDateTimeViewModel newInstance(
      BtcPickDateTimeModel.FlowHandler flowHandler, TcInfoStateHolder tcInfoStateHolder,
      TourUseCase tourUseCase, BtcResources resources, BtcPickDateTimeTracker tracker,
      BtcFlowData flowData, Bouncer bouncer, GetBinTimesUseCase getBinTimesUseCase) {
    return new BtcPickDateTimeViewModel(flowHandler, tcInfoStateHolder, tourUseCase, resources, tracker, flowData, bouncer, getBinTimesUseCase);
  }
}
