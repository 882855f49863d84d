/*
 * Builds the do-not-service view model from a flow handler given by the caller plus four injected
 * dependencies: a TcInfoStateHolder, the screen's tracker, a Bouncer and an ExperimentTracker. The
 * flow handler is known only at creation time, so get() takes it as an argument instead of this
 * class implementing Dagger's Factory. BtcDoNotServiceViewModel_Factory_Impl calls get() from
 * create().
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

public final class BtcDoNotServiceViewModel_Factory {
  private final Provider<TcInfoStateHolder> tcInfoStateHolderProvider;

  private final Provider<BtcDoNotServiceTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  public BtcDoNotServiceViewModel_Factory(Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<BtcDoNotServiceTracker> trackerProvider, Provider<Bouncer> bouncerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    this.tcInfoStateHolderProvider = tcInfoStateHolderProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  /**
   * Pulls one value from each of the four providers per call and builds a fresh view model, so two
   * calls with the same flow handler give two distinct objects.
   */
  public BtcDoNotServiceViewModel get(BtcDoNotServiceModel.FlowHandler flowHandler) {
    return newInstance(flowHandler, tcInfoStateHolderProvider.get(), trackerProvider.get(), bouncerProvider.get(), experimentTrackerProvider.get());
  }

  public static BtcDoNotServiceViewModel_Factory create(
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<BtcDoNotServiceTracker> trackerProvider, Provider<Bouncer> bouncerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    return new BtcDoNotServiceViewModel_Factory(tcInfoStateHolderProvider, trackerProvider, bouncerProvider, experimentTrackerProvider);
  }

  /**
   * Parameter order mirrors the view model constructor.
   */
  public static BtcDoNotServiceViewModel newInstance(BtcDoNotServiceModel.FlowHandler flowHandler,
      TcInfoStateHolder tcInfoStateHolder, BtcDoNotServiceTracker tracker, Bouncer bouncer,
      ExperimentTracker experimentTracker) {
    return new BtcDoNotServiceViewModel(flowHandler, tcInfoStateHolder, tracker, bouncer, experimentTracker);
  }
}
