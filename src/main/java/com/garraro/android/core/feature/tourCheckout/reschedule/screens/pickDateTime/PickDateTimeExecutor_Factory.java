/*
 * Assembles PickDateTimeExecutor for Dagger from six dependencies: the navigation holder, event
 * emitter, tracker, available-days use case and the two label formatters. The factory stores one
 * provider for each dependency and resolves them all only when get runs. get then passes them to
 * newInstance, which calls the constructor in the same fixed order. newInstance can also be called
 * directly with objects that are already built.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime;

import com.garraro.android.core.feature.tourCheckout.reschedule.RescheduleTourEventEmitter;
import com.garraro.android.core.feature.tourCheckout.reschedule.navigation.RtcNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PickDateTimeExecutor_Factory implements Factory<PickDateTimeExecutor> {
  private final Provider<RtcNavigationHolder> navigationHolderProvider;

  private final Provider<RescheduleTourEventEmitter> eventEmitterProvider;

  private final Provider<PickDateTimeTracker> trackerProvider;

  private final Provider<GetAvailableTourDaysUseCase> getAvailableTourDaysProvider;

  private final Provider<FormatTourDayLabelUseCase> formatDayLabelProvider;

  private final Provider<FormatTourTimeLabelUseCase> formatTimeLabelProvider;

  /**
   * Providers are only stored here. Nothing is resolved until get, so building the factory creates
   * no dependencies.
   */
  public PickDateTimeExecutor_Factory(Provider<RtcNavigationHolder> navigationHolderProvider,
      Provider<RescheduleTourEventEmitter> eventEmitterProvider,
      Provider<PickDateTimeTracker> trackerProvider,
      Provider<GetAvailableTourDaysUseCase> getAvailableTourDaysProvider,
      Provider<FormatTourDayLabelUseCase> formatDayLabelProvider,
      Provider<FormatTourTimeLabelUseCase> formatTimeLabelProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.trackerProvider = trackerProvider;
    this.getAvailableTourDaysProvider = getAvailableTourDaysProvider;
    this.formatDayLabelProvider = formatDayLabelProvider;
    this.formatTimeLabelProvider = formatTimeLabelProvider;
  }

  @Override
  public PickDateTimeExecutor get() {
    // Each get call asks every provider afresh, in constructor parameter order. Whether instances
    // repeat across calls depends on how those providers are scoped.
    return newInstance(navigationHolderProvider.get(), eventEmitterProvider.get(), trackerProvider.get(), getAvailableTourDaysProvider.get(), formatDayLabelProvider.get(), formatTimeLabelProvider.get());
  }

  /**
   * Returns a new factory on every call, and that factory holds no state beyond the six providers.
   */
  public static PickDateTimeExecutor_Factory create(
      Provider<RtcNavigationHolder> navigationHolderProvider,
      Provider<RescheduleTourEventEmitter> eventEmitterProvider,
      Provider<PickDateTimeTracker> trackerProvider,
      Provider<GetAvailableTourDaysUseCase> getAvailableTourDaysProvider,
      Provider<FormatTourDayLabelUseCase> formatDayLabelProvider,
      Provider<FormatTourTimeLabelUseCase> formatTimeLabelProvider) {
    return new PickDateTimeExecutor_Factory(navigationHolderProvider, eventEmitterProvider, trackerProvider, getAvailableTourDaysProvider, formatDayLabelProvider, formatTimeLabelProvider);
  }

  /**
   * Skips providers entirely, taking dependencies that are already built and passing them
   * positionally to the constructor.
   */
  public static PickDateTimeExecutor newInstance(RtcNavigationHolder navigationHolder,
      RescheduleTourEventEmitter eventEmitter, PickDateTimeTracker tracker,
      GetAvailableTourDaysUseCase getAvailableTourDays, FormatTourDayLabelUseCase formatDayLabel,
      FormatTourTimeLabelUseCase formatTimeLabel) {
    return new PickDateTimeExecutor(navigationHolder, eventEmitter, tracker, getAvailableTourDays, formatDayLabel, formatTimeLabel);
  }
}
