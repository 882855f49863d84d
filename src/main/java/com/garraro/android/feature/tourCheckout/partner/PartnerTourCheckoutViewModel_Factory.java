/*
 * Builds PartnerTourCheckoutViewModel by joining per-call values with injected services: get
 * receives the home, the video-tour flag and the agent id, then resolves the tour use case,
 * PtcResources, PartnerTourCheckoutData, the about-yourself tracker and the partner-agent check,
 * and newInstance passes all eight to the constructor. Unlike the other factories here, one
 * instance of this class can produce view models for different homes and agents.
 */
package com.garraro.android.feature.tourCheckout.partner;

import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfTracker;
import com.garraro.android.model.homes.IHome;

import javax.inject.Provider;

/**
 * The caller supplies home, isVideoTour and agentId, and providers supply the rest. This
 * class implements no Factory interface; callers reach it through
 * PartnerTourCheckoutViewModel_Factory_Impl.
 */
public final class PartnerTourCheckoutViewModel_Factory {
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<PtcResources> resourcesProvider;

  /**
   * Resolved afresh on each get; PartnerTourCheckoutData_Factory.get returns a new object per
   * call, so if that factory backs this provider, each view model receives its own data object.
   */
  private final Provider<PartnerTourCheckoutData> dataProvider;

  private final Provider<PtcAboutYourselfTracker> trackerProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  public PartnerTourCheckoutViewModel_Factory(Provider<TourUseCase> tourUseCaseProvider,
      Provider<PtcResources> resourcesProvider, Provider<PartnerTourCheckoutData> dataProvider,
      Provider<PtcAboutYourselfTracker> trackerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.dataProvider = dataProvider;
    this.trackerProvider = trackerProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
  }

  /**
   * The caller's values always lead the argument list: get(home, true, 42L) calls
   * newInstance(home, true, 42L, ...) with the five resolved services after them, passing true and
   * 42L through unchanged as isVideoTour and agentId.
   */
  public PartnerTourCheckoutViewModel get(IHome home, boolean isVideoTour, long agentId) {
    return newInstance(home, isVideoTour, agentId, tourUseCaseProvider.get(), resourcesProvider.get(), dataProvider.get(), trackerProvider.get(), userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get());
  }

  public static PartnerTourCheckoutViewModel_Factory create(
      Provider<TourUseCase> tourUseCaseProvider, Provider<PtcResources> resourcesProvider,
      Provider<PartnerTourCheckoutData> dataProvider,
      Provider<PtcAboutYourselfTracker> trackerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider) {
    return new PartnerTourCheckoutViewModel_Factory(tourUseCaseProvider, resourcesProvider, dataProvider, trackerProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider);
  }

  /**
   * Static so callers already holding all eight values can build a view model without any factory
   * or providers.
   */
  public static PartnerTourCheckoutViewModel newInstance(IHome home, boolean isVideoTour,
      long agentId, TourUseCase tourUseCase, PtcResources resources,
      PartnerTourCheckoutData data, PtcAboutYourselfTracker tracker,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase) {
    return new PartnerTourCheckoutViewModel(home, isVideoTour, agentId, tourUseCase, resources, data, tracker, userHasPartnerAgentOrPendingAgentRequestUseCase);
  }
}
