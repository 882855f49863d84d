/*
 * Supplies BtcfPickDateTimeViewModel to Dagger from eight providers: statsD reporting, tour data,
 * the checkout cache, the date and time label use cases, resources, the screen tracker and the
 * experiment tracker. The constructor or create() stores the providers. Each get() resolves all
 * eight at that moment and passes them through newInstance to the view model constructor. No
 * instance is kept, so every get() yields a separate view model.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime;

import com.garraro.android.analytics.DynamicBouncerExperimentTracker;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.bouncers.GetScheduleTourPickDateLabelUseCase;
import com.garraro.android.util.bouncers.GetScheduleTourPickTimeLabelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfPickDateTimeViewModel_Factory implements Factory<BtcfPickDateTimeViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<GetScheduleTourPickDateLabelUseCase> getScheduleTourPickDateLabelUseCaseProvider;

  private final Provider<GetScheduleTourPickTimeLabelUseCase> getScheduleTourPickTimeLabelUseCaseProvider;

  private final Provider<BtcfResources> resourcesProvider;

  /**
   * This provider can be backed by BtcfPickDateTimeTracker_Factory, whose get() builds a new
   * tracker from its own two providers each time it is asked.
   */
  private final Provider<BtcfPickDateTimeTracker> trackerProvider;

  private final Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider;

  /**
   * Every field is final and assigned once here, so the factory's set of dependencies is fixed for
   * its whole life.
   */
  public BtcfPickDateTimeViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<GetScheduleTourPickDateLabelUseCase> getScheduleTourPickDateLabelUseCaseProvider,
      Provider<GetScheduleTourPickTimeLabelUseCase> getScheduleTourPickTimeLabelUseCaseProvider,
      Provider<BtcfResources> resourcesProvider,
      Provider<BtcfPickDateTimeTracker> trackerProvider,
      Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.getScheduleTourPickDateLabelUseCaseProvider = getScheduleTourPickDateLabelUseCaseProvider;
    this.getScheduleTourPickTimeLabelUseCaseProvider = getScheduleTourPickTimeLabelUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.dynamicBouncerExperimentTrackerProvider = dynamicBouncerExperimentTrackerProvider;
  }

  @Override
  public BtcfPickDateTimeViewModel get() {
    // Providers are read left to right in exactly the order newInstance declares its parameters.
    // If any provider throws, no view model is built and the exception leaves get() unchanged.
    return newInstance(statsDUseCaseProvider.get(), tourUseCaseProvider.get(), tourCheckoutCacheUseCaseProvider.get(), getScheduleTourPickDateLabelUseCaseProvider.get(), getScheduleTourPickTimeLabelUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get(), dynamicBouncerExperimentTrackerProvider.get());
  }

  /**
   * Returns a new factory on each call and does not check the providers for null, so a null
   * provider only fails once get() calls it.
   */
  public static BtcfPickDateTimeViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<GetScheduleTourPickDateLabelUseCase> getScheduleTourPickDateLabelUseCaseProvider,
      Provider<GetScheduleTourPickTimeLabelUseCase> getScheduleTourPickTimeLabelUseCaseProvider,
      Provider<BtcfResources> resourcesProvider, Provider<BtcfPickDateTimeTracker> trackerProvider,
      Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider) {
    return new BtcfPickDateTimeViewModel_Factory(statsDUseCaseProvider, tourUseCaseProvider, tourCheckoutCacheUseCaseProvider, getScheduleTourPickDateLabelUseCaseProvider, getScheduleTourPickTimeLabelUseCaseProvider, resourcesProvider, trackerProvider, dynamicBouncerExperimentTrackerProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so the view model can be built directly
   * without any provider. get() also goes through here, which keeps a single construction path.
   */
  public static BtcfPickDateTimeViewModel newInstance(StatsDUseCase statsDUseCase,
      TourUseCase tourUseCase, TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      GetScheduleTourPickDateLabelUseCase getScheduleTourPickDateLabelUseCase,
      GetScheduleTourPickTimeLabelUseCase getScheduleTourPickTimeLabelUseCase,
      BtcfResources resources, BtcfPickDateTimeTracker tracker,
      DynamicBouncerExperimentTracker dynamicBouncerExperimentTracker) {
    // The parameter names (statsDUseCase, getScheduleTourPickDateLabelUseCase) differ from the provider
    // fields, but binding is positional, so only the order matters.
    return new BtcfPickDateTimeViewModel(statsDUseCase, tourUseCase, tourCheckoutCacheUseCase, getScheduleTourPickDateLabelUseCase, getScheduleTourPickTimeLabelUseCase, resources, tracker, dynamicBouncerExperimentTracker);
  }
}
