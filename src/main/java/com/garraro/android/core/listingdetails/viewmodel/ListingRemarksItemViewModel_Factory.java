/*
 * Builds ListingRemarksItemViewModel instances from ten injected providers. The constructor and
 * create() only store them. get() asks each provider for a value on every call and passes the ten
 * results to newInstance(), which calls the view model constructor, so repeated get() calls
 * produce separate view models. One dependency is AboutThisHomePresentedByAgentViewModel.Factory,
 * so the remarks view model receives a way to build that nested view model rather than an instance
 * of it.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.ldp.GetActivityDataDisplayUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.AboutThisHomePresentedByAgentViewModel;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessRedfinListingUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListingRemarksItemViewModel_Factory implements Factory<ListingRemarksItemViewModel> {
  /**
   * Supplies the home the remarks view model is built for. It is read per get(), not at factory
   * construction.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  /**
   * Yields the nested view model's factory rather than the nested view model, and is resolved on
   * each get().
   */
  private final Provider<AboutThisHomePresentedByAgentViewModel.Factory> aboutThisHomePresentedByAgentViewModelFactoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  /**
   * Supplies the VisibilityHelper passed as the seventh constructor argument.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider;

  private final Provider<GetActivityDataDisplayUseCase> getActivityDataDisplayUseCaseProvider;

  /**
   * Stores all ten providers without calling them, so no dependency exists until get(). The
   * parameter order matches create(), newInstance() and the view model constructor. Swapping two
   * same-typed slots would compile but misroute values, though here every slot has a distinct
   * type.
   */
  public ListingRemarksItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<AboutThisHomePresentedByAgentViewModel.Factory> aboutThisHomePresentedByAgentViewModelFactoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<ListingDetailsTracker> trackerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider,
      Provider<GetActivityDataDisplayUseCase> getActivityDataDisplayUseCaseProvider) {
    this.homeProvider = homeProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.aboutThisHomePresentedByAgentViewModelFactoryProvider = aboutThisHomePresentedByAgentViewModelFactoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.trackerProvider = trackerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.isEarlyAccessRedfinListingUseCaseProvider = isEarlyAccessRedfinListingUseCaseProvider;
    this.getActivityDataDisplayUseCaseProvider = getActivityDataDisplayUseCaseProvider;
  }

  /**
   * Evaluates the ten provider calls left to right in field order, then passes the results
   * positionally. If one provider throws, later providers are not called and no view model is
   * built.
   */
  @Override
  public ListingRemarksItemViewModel get() {
    return newInstance(homeProvider.get(), ldpStateHolderProvider.get(), aboutThisHomePresentedByAgentViewModelFactoryProvider.get(), loginManagerProvider.get(), trackerProvider.get(), eventManagerProvider.get(), visibilityHelperProvider.get(), isCentauriListingUseCaseProvider.get(), isEarlyAccessRedfinListingUseCaseProvider.get(), getActivityDataDisplayUseCaseProvider.get());
  }

  /**
   * Returns a new factory each time, equivalent to calling the constructor. Unlike the KeyModule
   * factories, there is no shared instance.
   */
  public static ListingRemarksItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<AboutThisHomePresentedByAgentViewModel.Factory> aboutThisHomePresentedByAgentViewModelFactoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<ListingDetailsTracker> trackerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider,
      Provider<GetActivityDataDisplayUseCase> getActivityDataDisplayUseCaseProvider) {
    return new ListingRemarksItemViewModel_Factory(homeProvider, ldpStateHolderProvider, aboutThisHomePresentedByAgentViewModelFactoryProvider, loginManagerProvider, trackerProvider, eventManagerProvider, visibilityHelperProvider, isCentauriListingUseCaseProvider, isEarlyAccessRedfinListingUseCaseProvider, getActivityDataDisplayUseCaseProvider);
  }

  /**
   * Passes the ten arguments unchanged and in the same order to the ListingRemarksItemViewModel
   * constructor, so the view model can be built directly from values already in hand.
   */
  public static ListingRemarksItemViewModel newInstance(IHome home, LDPStateHolder ldpStateHolder,
      AboutThisHomePresentedByAgentViewModel.Factory aboutThisHomePresentedByAgentViewModelFactory,
      LoginManager loginManager, ListingDetailsTracker tracker,
      ListingDetailsEventManager eventManager, VisibilityHelper visibilityHelper,
      IsCentauriListingUseCase isCentauriListingUseCase,
      IsEarlyAccessRedfinListingUseCase isEarlyAccessRedfinListingUseCase,
      GetActivityDataDisplayUseCase getActivityDataDisplayUseCase) {
    return new ListingRemarksItemViewModel(home, ldpStateHolder, aboutThisHomePresentedByAgentViewModelFactory, loginManager, tracker, eventManager, visibilityHelper, isCentauriListingUseCase, isEarlyAccessRedfinListingUseCase, getActivityDataDisplayUseCase);
  }
}
