/*
 * Builds BtcFragmentViewModel instances for Dagger. The constructor only stores fourteen
 * providers. Each get() call resolves every provider once and passes the values to newInstance,
 * which calls the view model constructor. create is a static wrapper over the constructor.
 * newInstance can also be called directly when the dependencies are already resolved. Whether a
 * provider hands back a shared object or a new one is decided by that provider's own binding, not
 * by this class.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.GetSupportPhoneNumberUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.tourCheckout.GetPreApprovedUrlParamsUseCase;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.useCase.GetTourAvailabilityUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcTracker;
import com.garraro.android.core.feature.tourCheckout.brokerage.useCase.GetUpdatedSelectedTimeForCurrentUserUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcFlowData;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationCacheUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BtcFragmentViewModel_Factory implements Factory<BtcFragmentViewModel> {
  /**
   * Each provider field is kept unresolved until get() runs, so building the factory creates none
   * of the view model's dependencies.
   */
  private final Provider<TcInfoStateHolder> tcInfoStateHolderProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider;

  /**
   * Holds BtcResources despite the generic field name; its value becomes the view model's
   * resources argument.
   */
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<GetTourAvailabilityUseCase> getTourAvailabilityUseCaseProvider;

  private final Provider<GetUpdatedSelectedTimeForCurrentUserUseCase> getUpdatedSelectedTimeForCurrentUserUseCaseProvider;

  private final Provider<GetSupportPhoneNumberUseCase> getSupportPhoneNumberUseCaseProvider;

  private final Provider<BtcTracker> trackerProvider;

  private final Provider<BtcFlowData> flowDataProvider;

  private final Provider<GetPreApprovedUrlParamsUseCase> getPreApprovedUrlParamsUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Stores the providers exactly as given and calls none of them. A null provider is not checked
   * here and only throws a NullPointerException later, when get() dereferences it.
   */
  public BtcFragmentViewModel_Factory(Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<GetTourAvailabilityUseCase> getTourAvailabilityUseCaseProvider,
      Provider<GetUpdatedSelectedTimeForCurrentUserUseCase> getUpdatedSelectedTimeForCurrentUserUseCaseProvider,
      Provider<GetSupportPhoneNumberUseCase> getSupportPhoneNumberUseCaseProvider,
      Provider<BtcTracker> trackerProvider, Provider<BtcFlowData> flowDataProvider,
      Provider<GetPreApprovedUrlParamsUseCase> getPreApprovedUrlParamsUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    this.tcInfoStateHolderProvider = tcInfoStateHolderProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourConfirmationCacheUseCaseProvider = tourConfirmationCacheUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.getTourAvailabilityUseCaseProvider = getTourAvailabilityUseCaseProvider;
    this.getUpdatedSelectedTimeForCurrentUserUseCaseProvider = getUpdatedSelectedTimeForCurrentUserUseCaseProvider;
    this.getSupportPhoneNumberUseCaseProvider = getSupportPhoneNumberUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.flowDataProvider = flowDataProvider;
    this.getPreApprovedUrlParamsUseCaseProvider = getPreApprovedUrlParamsUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.bouncerProvider = bouncerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  /**
   * Every call resolves all fourteen providers again and returns a new view model, so two calls
   * always give two distinct view models, even when some dependencies come from scoped providers
   * and are shared.
   */
  @Override
  public BtcFragmentViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in the order listed
    // here, starting with tcInfoStateHolderProvider and ending with experimentTrackerProvider.
    return newInstance(tcInfoStateHolderProvider.get(), loginManagerProvider.get(), tourUseCaseProvider.get(), tourConfirmationCacheUseCaseProvider.get(), resourcesProvider.get(), getTourAvailabilityUseCaseProvider.get(), getUpdatedSelectedTimeForCurrentUserUseCaseProvider.get(), getSupportPhoneNumberUseCaseProvider.get(), trackerProvider.get(), flowDataProvider.get(), getPreApprovedUrlParamsUseCaseProvider.get(), displayUtilProvider.get(), bouncerProvider.get(), experimentTrackerProvider.get());
  }

  /**
   * Static entry point that wraps the constructor, so a component can obtain the factory from the
   * same provider arguments without calling new itself.
   */
  public static BtcFragmentViewModel_Factory create(
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<GetTourAvailabilityUseCase> getTourAvailabilityUseCaseProvider,
      Provider<GetUpdatedSelectedTimeForCurrentUserUseCase> getUpdatedSelectedTimeForCurrentUserUseCaseProvider,
      Provider<GetSupportPhoneNumberUseCase> getSupportPhoneNumberUseCaseProvider,
      Provider<BtcTracker> trackerProvider, Provider<BtcFlowData> flowDataProvider,
      Provider<GetPreApprovedUrlParamsUseCase> getPreApprovedUrlParamsUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<Bouncer> bouncerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    // Passes the providers through unchanged and in the same order as the constructor's
    // parameters.
    return new BtcFragmentViewModel_Factory(tcInfoStateHolderProvider, loginManagerProvider, tourUseCaseProvider, tourConfirmationCacheUseCaseProvider, resourcesProvider, getTourAvailabilityUseCaseProvider, getUpdatedSelectedTimeForCurrentUserUseCaseProvider, getSupportPhoneNumberUseCaseProvider, trackerProvider, flowDataProvider, getPreApprovedUrlParamsUseCaseProvider, displayUtilProvider, bouncerProvider, experimentTrackerProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved. get()
   * routes through here, so both paths share one constructor call, and a change to the view
   * model's parameters only has to be mirrored here and in get().
   */
  public static BtcFragmentViewModel newInstance(TcInfoStateHolder tcInfoStateHolder,
      LoginManager loginManager, TourUseCase tourUseCase,
      TourConfirmationCacheUseCase tourConfirmationCacheUseCase, BtcResources resources,
      GetTourAvailabilityUseCase getTourAvailabilityUseCase,
      GetUpdatedSelectedTimeForCurrentUserUseCase getUpdatedSelectedTimeForCurrentUserUseCase,
      GetSupportPhoneNumberUseCase getSupportPhoneNumberUseCase, BtcTracker tracker,
      BtcFlowData flowData, GetPreApprovedUrlParamsUseCase getPreApprovedUrlParamsUseCase,
      DisplayUtil displayUtil, Bouncer bouncer, ExperimentTracker experimentTracker) {
    // The argument order must follow the BtcFragmentViewModel constructor's parameter list.
    return new BtcFragmentViewModel(tcInfoStateHolder, loginManager, tourUseCase, tourConfirmationCacheUseCase, resources, getTourAvailabilityUseCase, getUpdatedSelectedTimeForCurrentUserUseCase, getSupportPhoneNumberUseCase, tracker, flowData, getPreApprovedUrlParamsUseCase, displayUtil, bouncer, experimentTracker);
  }
}
