/*
 * Builds FloodRiskItemViewModel for Dagger from nine providers. They cover the home, the home use
 * case, the login and event managers, the tracker, two listing use cases, a
 * FloodRiskViewModel.Factory and an LDPStateHolder. The constructor and create() only store the
 * providers. Each get() asks every provider once and passes the results to newInstance, which
 * calls the view model's constructor directly. Unlike EstimateItemViewModel_Factory, there is no
 * members-injection step, so the constructor receives every dependency this factory supplies. Each
 * get() returns a new object.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModel;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloodRiskItemViewModel_Factory implements Factory<FloodRiskItemViewModel> {
  /**
   * Providers rather than values, so each FloodRiskItemViewModel receives whatever its binding
   * supplies at the moment it is created.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider;

  /**
   * A factory object is injected here rather than a finished FloodRiskViewModel.
   */
  private final Provider<FloodRiskViewModel.Factory> floodRiskViewModelFactoryProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  public FloodRiskItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<FloodRiskViewModel.Factory> floodRiskViewModelFactoryProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider) {
    // Plain assignment; no provider is called until get().
    this.homeProvider = homeProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.isEarlyAccessListingUseCaseProvider = isEarlyAccessListingUseCaseProvider;
    this.floodRiskViewModelFactoryProvider = floodRiskViewModelFactoryProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
  }

  @Override
  public FloodRiskItemViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. The
    // values are passed by position, so this list must keep newInstance's parameter order if
    // either one changes.
    return newInstance(homeProvider.get(), homeUseCaseProvider.get(), loginManagerProvider.get(), eventManagerProvider.get(), listingDetailsTrackerProvider.get(), isCentauriListingUseCaseProvider.get(), isEarlyAccessListingUseCaseProvider.get(), floodRiskViewModelFactoryProvider.get(), ldpStateHolderProvider.get());
  }

  public static FloodRiskItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<FloodRiskViewModel.Factory> floodRiskViewModelFactoryProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider) {
    // Returns a new factory on every call; callers that want one shared factory must keep the
    // result themselves.
    return new FloodRiskItemViewModel_Factory(homeProvider, homeUseCaseProvider, loginManagerProvider, eventManagerProvider, listingDetailsTrackerProvider, isCentauriListingUseCaseProvider, isEarlyAccessListingUseCaseProvider, floodRiskViewModelFactoryProvider, ldpStateHolderProvider);
  }

  /**
   * A direct constructor call, usable by wiring code that already holds all nine dependencies.
   */
  public static FloodRiskItemViewModel newInstance(IHome home, HomeUseCase homeUseCase,
      LoginManager loginManager, ListingDetailsEventManager eventManager,
      ListingDetailsTracker listingDetailsTracker,
      IsCentauriListingUseCase isCentauriListingUseCase,
      IsEarlyAccessListingUseCase isEarlyAccessListingUseCase,
      FloodRiskViewModel.Factory floodRiskViewModelFactory, LDPStateHolder ldpStateHolder) {
    return new FloodRiskItemViewModel(home, homeUseCase, loginManager, eventManager, listingDetailsTracker, isCentauriListingUseCase, isEarlyAccessListingUseCase, floodRiskViewModelFactory, ldpStateHolder);
  }
}
