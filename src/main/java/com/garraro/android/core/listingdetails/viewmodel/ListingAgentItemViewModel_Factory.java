/*
 * Builds ListingAgentItemViewModel instances from eight injected providers. The constructor and
 * create() only store the providers, and nothing is resolved until get(). Each get() asks every
 * provider for a value and passes the results to newInstance(), so each call yields a new view
 * model. newInstance() can also be called directly with dependencies already in hand, which skips
 * the providers.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.domain.centauri.FetchCentauriAgentFormSetupDataUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.rifttracker.CentauriContactFormRiftTracker;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessRedfinListingUseCase;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListingAgentItemViewModel_Factory implements Factory<ListingAgentItemViewModel> {
  /**
   * Supplies the home the view model is built for. It is read on each get(), not when the factory
   * is made.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider;

  /**
   * Its name drops "UseCase", but it supplies FetchCentauriAgentFormSetupDataUseCase, the fifth
   * constructor argument.
   */
  private final Provider<FetchCentauriAgentFormSetupDataUseCase> fetchCentauriAgentFormSetupDataProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  private final Provider<CentauriContactFormRiftTracker> centauriTrackerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get(). The
   * parameter order matches create(), newInstance() and the view model constructor, and each
   * position must keep its type.
   */
  public ListingAgentItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider,
      Provider<FetchCentauriAgentFormSetupDataUseCase> fetchCentauriAgentFormSetupDataProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<CentauriContactFormRiftTracker> centauriTrackerProvider) {
    this.homeProvider = homeProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.isEarlyAccessRedfinListingUseCaseProvider = isEarlyAccessRedfinListingUseCaseProvider;
    this.fetchCentauriAgentFormSetupDataProvider = fetchCentauriAgentFormSetupDataProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
    this.centauriTrackerProvider = centauriTrackerProvider;
  }

  /**
   * Resolves the providers left to right in constructor order and passes the values by position.
   * If any provider throws, the view model constructor never runs.
   */
  @Override
  public ListingAgentItemViewModel get() {
    return newInstance(homeProvider.get(), ldpStateHolderProvider.get(), isCentauriListingUseCaseProvider.get(), isEarlyAccessRedfinListingUseCaseProvider.get(), fetchCentauriAgentFormSetupDataProvider.get(), loginManagerProvider.get(), userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get(), centauriTrackerProvider.get());
  }

  /**
   * Returns a new factory on each call and behaves the same as the constructor. This differs from
   * the KeyModule factories, which share one instance.
   */
  public static ListingAgentItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessRedfinListingUseCase> isEarlyAccessRedfinListingUseCaseProvider,
      Provider<FetchCentauriAgentFormSetupDataUseCase> fetchCentauriAgentFormSetupDataProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<CentauriContactFormRiftTracker> centauriTrackerProvider) {
    return new ListingAgentItemViewModel_Factory(homeProvider, ldpStateHolderProvider, isCentauriListingUseCaseProvider, isEarlyAccessRedfinListingUseCaseProvider, fetchCentauriAgentFormSetupDataProvider, loginManagerProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider, centauriTrackerProvider);
  }

  /**
   * Passes its eight arguments unchanged and in the same order to the ListingAgentItemViewModel
   * constructor. Callers that already hold the values can build the view model without any
   * providers.
   */
  public static ListingAgentItemViewModel newInstance(IHome home, LDPStateHolder ldpStateHolder,
      IsCentauriListingUseCase isCentauriListingUseCase,
      IsEarlyAccessRedfinListingUseCase isEarlyAccessRedfinListingUseCase,
      FetchCentauriAgentFormSetupDataUseCase fetchCentauriAgentFormSetupData,
      LoginManager loginManager,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase,
      CentauriContactFormRiftTracker centauriTracker) {
    return new ListingAgentItemViewModel(home, ldpStateHolder, isCentauriListingUseCase, isEarlyAccessRedfinListingUseCase, fetchCentauriAgentFormSetupData, loginManager, userHasPartnerAgentOrPendingAgentRequestUseCase, centauriTracker);
  }
}
