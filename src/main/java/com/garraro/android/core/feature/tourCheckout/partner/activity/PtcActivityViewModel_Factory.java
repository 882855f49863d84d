/*
 * Creates PtcActivityViewModel objects that need three values known only at the call site, a home,
 * a video-tour flag and an agent id, plus nine services supplied through Dagger providers. create
 * stores the providers; get resolves each provider once per call and passes everything to
 * newInstance, which invokes the constructor. Nothing is resolved at construction time, so each
 * view model receives whatever its providers return at the moment get runs.
 */
package com.garraro.android.core.feature.tourCheckout.partner.activity;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.tourCheckout.GetPreApprovedUrlParamsUseCase;
import com.garraro.android.core.feature.tourCheckout.partner.tracker.PtcTracker;
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcFlowData;
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcResources;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Provider;

public final class PtcActivityViewModel_Factory {
  /**
   * One provider per injected constructor dependency of the view model; each is kept unresolved
   * until get is called.
   */
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<PtcResources> resourcesProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PtcTracker> trackerProvider;

  private final Provider<PtcFlowData> flowDataProvider;

  private final Provider<GetPreApprovedUrlParamsUseCase> getPreApprovedUrlParamsUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Only assigns the nine providers; no provider is invoked here, so a failing binding surfaces
   * later, in get.
   */
  public PtcActivityViewModel_Factory(Provider<TourUseCase> tourUseCaseProvider,
      Provider<PtcResources> resourcesProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PtcTracker> trackerProvider, Provider<PtcFlowData> flowDataProvider,
      Provider<GetPreApprovedUrlParamsUseCase> getPreApprovedUrlParamsUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.trackerProvider = trackerProvider;
    this.flowDataProvider = flowDataProvider;
    this.getPreApprovedUrlParamsUseCaseProvider = getPreApprovedUrlParamsUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  /**
   * Resolves all nine providers in field order and forwards them after the three caller values;
   * whether two view models share a service depends on each provider's binding, not on this class.
   * For example, two calls with different agent ids yield two separate view models.
   */
  public PtcActivityViewModel get(IHome home, boolean isVideoTour,
      long agentId) {
    return newInstance(home, isVideoTour, agentId, tourUseCaseProvider.get(), resourcesProvider.get(), loginManagerProvider.get(), trackerProvider.get(), flowDataProvider.get(), getPreApprovedUrlParamsUseCaseProvider.get(), displayUtilProvider.get(), bouncerProvider.get(), experimentTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used to build the factory from its
   * providers.
   */
  public static PtcActivityViewModel_Factory create(
      Provider<TourUseCase> tourUseCaseProvider, Provider<PtcResources> resourcesProvider,
      Provider<LoginManager> loginManagerProvider, Provider<PtcTracker> trackerProvider,
      Provider<PtcFlowData> flowDataProvider,
      Provider<GetPreApprovedUrlParamsUseCase> getPreApprovedUrlParamsUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    return new PtcActivityViewModel_Factory(tourUseCaseProvider, resourcesProvider, loginManagerProvider, trackerProvider, flowDataProvider, getPreApprovedUrlParamsUseCaseProvider, displayUtilProvider, bouncerProvider, experimentTrackerProvider);
  }

  /**
   * Argument order mirrors the PtcActivityViewModel constructor one for one, so adding or
   * reordering a constructor parameter needs the same change here, in get and in the provider
   * fields.
   */
  public static PtcActivityViewModel newInstance(IHome home,
      boolean isVideoTour, long agentId, TourUseCase tourUseCase,
      PtcResources resources, LoginManager loginManager, PtcTracker tracker,
      PtcFlowData flowData, GetPreApprovedUrlParamsUseCase getPreApprovedUrlParamsUseCase,
      DisplayUtil displayUtil, Bouncer bouncer, ExperimentTracker experimentTracker) {
    return new PtcActivityViewModel(home, isVideoTour, agentId, tourUseCase, resources, loginManager, tracker, flowData, getPreApprovedUrlParamsUseCase, displayUtil, bouncer, experimentTracker);
  }
}
