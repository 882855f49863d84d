/*
 * Builds ClaimHomeItemViewModel instances for Dagger in two steps. First, ten dependencies go
 * through newInstance to the constructor; then the ClaimHomeHelper is written into the instance's
 * field through ClaimHomeItemViewModel_MembersInjector. The constructor or create stores the
 * eleven providers, and each get call reads them. Callers of newInstance get only the constructor
 * step, so the helper field is left for them to set, for example through injectClaimHomeHelper.
 * The factory has no other state, and each get returns a new view model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.domain.ClaimHomeUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.ClaimHomeHelper;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClaimHomeItemViewModel_Factory implements Factory<ClaimHomeItemViewModel> {
  private final Provider<IHome> homeProvider;

  private final Provider<ClaimHomeUseCase> claimHomeUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  /**
   * Kept apart from the constructor arguments, because its value is injected into a field after
   * construction instead of being passed to the constructor.
   */
  private final Provider<ClaimHomeHelper> claimHomeHelperProvider;

  public ClaimHomeItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<Resources> resourcesProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<ClaimHomeHelper> claimHomeHelperProvider) {
    // Only stores the providers; none of them is called until get runs.
    this.homeProvider = homeProvider;
    this.claimHomeUseCaseProvider = claimHomeUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
    this.claimHomeHelperProvider = claimHomeHelperProvider;
  }

  @Override
  public ClaimHomeItemViewModel get() {
    // Arguments are evaluated left to right, so the ten constructor providers are asked in
    // declaration order, and all of them before the helper provider.
    ClaimHomeItemViewModel instance = newInstance(homeProvider.get(), claimHomeUseCaseProvider.get(), myHomeUseCaseProvider.get(), homeUseCaseProvider.get(), loginManagerProvider.get(), eventManagerProvider.get(), trackerProvider.get(), visibilityHelperProvider.get(), resourcesProvider.get(), shouldShowRoundedButtonsOnLdpUseCaseProvider.get());
    // The helper is set only after the constructor returns, so code in the ClaimHomeItemViewModel
    // constructor cannot see the injected helper. Moving or dropping this call would leave the
    // field without the value from claimHomeHelperProvider.
    ClaimHomeItemViewModel_MembersInjector.injectClaimHomeHelper(instance, claimHomeHelperProvider.get());
    return instance;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and only forwards them.
   */
  public static ClaimHomeItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<Resources> resourcesProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<ClaimHomeHelper> claimHomeHelperProvider) {
    return new ClaimHomeItemViewModel_Factory(homeProvider, claimHomeUseCaseProvider, myHomeUseCaseProvider, homeUseCaseProvider, loginManagerProvider, eventManagerProvider, trackerProvider, visibilityHelperProvider, resourcesProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider, claimHomeHelperProvider);
  }

  /**
   * Takes only the ten constructor dependencies; unlike get, it does not set claimHomeHelper.
   */
  public static ClaimHomeItemViewModel newInstance(IHome home, ClaimHomeUseCase claimHomeUseCase,
      MyHomeUseCase myHomeUseCase, HomeUseCase homeUseCase, LoginManager loginManager,
      ListingDetailsEventManager eventManager, ListingDetailsTracker tracker,
      VisibilityHelper visibilityHelper, Resources resources,
      ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase) {
    return new ClaimHomeItemViewModel(home, claimHomeUseCase, myHomeUseCase, homeUseCase, loginManager, eventManager, tracker, visibilityHelper, resources, shouldShowRoundedButtonsOnLdpUseCase);
  }
}
