/*
 * Builds the partner tour checkout view model from three values given at call time (home, video
 * tour flag and agent id) and five dependencies that are fetched from providers on each get. This
 * class does not implement Dagger's Factory interface, because its get takes arguments. The
 * assisted adapter in the next file calls get, and that adapter is what the activity receives as
 * its factory.
 */
package com.garraro.android.core.feature.tourCheckout.partner;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfTracker;
import com.garraro.android.core.model.homes.IHome;

import javax.inject.Provider;

public final class PartnerTourCheckoutViewModel_Factory {
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<PtcResources> resourcesProvider;

  private final Provider<PartnerTourCheckoutData> dataProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PtcAboutYourselfTracker> trackerProvider;

  public PartnerTourCheckoutViewModel_Factory(Provider<TourUseCase> tourUseCaseProvider,
      Provider<PtcResources> resourcesProvider, Provider<PartnerTourCheckoutData> dataProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PtcAboutYourselfTracker> trackerProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.dataProvider = dataProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Call-time values come first and injected ones after. For example, get(home, true, 42L) fetches
   * all five dependencies and returns new PartnerTourCheckoutViewModel(home, true, 42L,
   * tourUseCase, resources, data, loginManager, tracker).
   */
  public PartnerTourCheckoutViewModel get(IHome home, boolean isVideoTour, long agentId) {
    return newInstance(home, isVideoTour, agentId, tourUseCaseProvider.get(), resourcesProvider.get(), dataProvider.get(), loginManagerProvider.get(), trackerProvider.get());
  }

  public static PartnerTourCheckoutViewModel_Factory create(
      Provider<TourUseCase> tourUseCaseProvider, Provider<PtcResources> resourcesProvider,
      Provider<PartnerTourCheckoutData> dataProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PtcAboutYourselfTracker> trackerProvider) {
    return new PartnerTourCheckoutViewModel_Factory(tourUseCaseProvider, resourcesProvider, dataProvider, loginManagerProvider, trackerProvider);
  }

  /**
   * Forwards straight to the view model constructor with the same eight arguments in the same
   * order. Nothing is checked here, so a null home reaches the constructor as it is.
   */
  public static PartnerTourCheckoutViewModel newInstance(IHome home, boolean isVideoTour,
      long agentId, TourUseCase tourUseCase, PtcResources resources,
      PartnerTourCheckoutData data, LoginManager loginManager, PtcAboutYourselfTracker tracker) {
    return new PartnerTourCheckoutViewModel(home, isVideoTour, agentId, tourUseCase, resources, data, loginManager, tracker);
  }
}
