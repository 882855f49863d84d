/*
 * Assembles LDPStickyFooterViewModel for Dagger from ten dependencies, among them screen state,
 * footer data and pre-approved URL use cases, an event emitter, a tracker, a display helper, a
 * Bouncer, an experiment tracker, a rift-name use case and a login manager. Each dependency is
 * held as a separate provider. Nothing is resolved until get runs, and get then reads all ten and
 * forwards them to newInstance in constructor order. The LDPStickyFooterEventEmitter and
 * LDPStickyFooterTracker providers are themselves backed by the factories in this package.
 */
package com.garraro.android.core.feature.ldp.stickyFooter;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.tourCheckout.GetLdpFooterDataUseCase;
import com.garraro.android.core.domain.tourCheckout.GetPreApprovedUrlParamsUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LDPStickyFooterViewModel_Factory implements Factory<LDPStickyFooterViewModel> {
  /**
   * Supplies the LDP screen state holder given to the view model as its first argument.
   */
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<GetLdpFooterDataUseCase> getLdpFooterDataUseCaseProvider;

  /**
   * Provider for the footer's event emitter. Whether the view model shares an emitter with other
   * objects depends on this provider's scope, since get reads it anew each time.
   */
  private final Provider<LDPStickyFooterEventEmitter> eventEmitterProvider;

  private final Provider<GetPreApprovedUrlParamsUseCase> getPreApprovedUrlParamsUseCaseProvider;

  /**
   * Provider for the sticky-footer tracker, which in turn depends on a TrackingController.Factory
   * and an ExperimentTracker.
   */
  private final Provider<LDPStickyFooterTracker> ldpStickyFooterTrackerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * This ExperimentTracker provider is separate from the one feeding LDPStickyFooterTracker, so
   * the view model and its tracker receive the same instance only if the binding is scoped.
   */
  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Stores the providers without calling them, so constructing this factory does not construct any
   * dependency.
   */
  public LDPStickyFooterViewModel_Factory(Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetLdpFooterDataUseCase> getLdpFooterDataUseCaseProvider,
      Provider<LDPStickyFooterEventEmitter> eventEmitterProvider,
      Provider<GetPreApprovedUrlParamsUseCase> getPreApprovedUrlParamsUseCaseProvider,
      Provider<LDPStickyFooterTracker> ldpStickyFooterTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.getLdpFooterDataUseCaseProvider = getLdpFooterDataUseCaseProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.getPreApprovedUrlParamsUseCaseProvider = getPreApprovedUrlParamsUseCaseProvider;
    this.ldpStickyFooterTrackerProvider = ldpStickyFooterTrackerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public LDPStickyFooterViewModel get() {
    // Arguments are evaluated left to right, so the providers are read in declaration order. A
    // provider that throws stops construction before the later providers are read.
    return newInstance(ldpStateHolderProvider.get(), getLdpFooterDataUseCaseProvider.get(), eventEmitterProvider.get(), getPreApprovedUrlParamsUseCaseProvider.get(), ldpStickyFooterTrackerProvider.get(), displayUtilProvider.get(), bouncerProvider.get(), experimentTrackerProvider.get(), getDetailPageRiftNameUseCaseProvider.get(), loginManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Its parameter order must stay identical to
   * the constructor's.
   */
  public static LDPStickyFooterViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetLdpFooterDataUseCase> getLdpFooterDataUseCaseProvider,
      Provider<LDPStickyFooterEventEmitter> eventEmitterProvider,
      Provider<GetPreApprovedUrlParamsUseCase> getPreApprovedUrlParamsUseCaseProvider,
      Provider<LDPStickyFooterTracker> ldpStickyFooterTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new LDPStickyFooterViewModel_Factory(ldpStateHolderProvider, getLdpFooterDataUseCaseProvider, eventEmitterProvider, getPreApprovedUrlParamsUseCaseProvider, ldpStickyFooterTrackerProvider, displayUtilProvider, bouncerProvider, experimentTrackerProvider, getDetailPageRiftNameUseCaseProvider, loginManagerProvider);
  }

  /**
   * Positional mapping onto the view model constructor. Every parameter type is distinct, so a
   * reordering mismatch would not compile.
   */
  public static LDPStickyFooterViewModel newInstance(LDPStateHolder ldpStateHolder,
      GetLdpFooterDataUseCase getLdpFooterDataUseCase, LDPStickyFooterEventEmitter eventEmitter,
      GetPreApprovedUrlParamsUseCase getPreApprovedUrlParamsUseCase,
      LDPStickyFooterTracker ldpStickyFooterTracker, DisplayUtil displayUtil, Bouncer bouncer,
      ExperimentTracker experimentTracker,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase, LoginManager loginManager) {
    return new LDPStickyFooterViewModel(ldpStateHolder, getLdpFooterDataUseCase, eventEmitter, getPreApprovedUrlParamsUseCase, ldpStickyFooterTracker, displayUtil, bouncer, experimentTracker, getDetailPageRiftNameUseCase, loginManager);
  }
}
