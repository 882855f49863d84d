/*
 * Builds StandardTourCardWrapperViewModel for Dagger from nineteen Providers held in final fields.
 * The constructor, or the static create(), stores them. Each get() asks all nineteen for a value,
 * in field order, and hands the values to newInstance(), which forwards them unchanged to the
 * StandardTourCardWrapperViewModel constructor. Three of the inputs are factories for other view
 * models (tour date picker, unified tour and ask a question) rather than view models themselves,
 * and one is the platform Resources object. The only state is the provider references, which are
 * fixed at construction.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import android.content.res.Resources;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.domain.tourCheckout.GetLdpFooterDataUseCase;
import com.garraro.android.core.domain.tourCheckout.GetLikelyUnderContractTypeUseCase;
import com.garraro.android.core.domain.useCases.GetUserAgentStatusUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel;
import com.garraro.android.core.viewmodel.home.UnifiedTourViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StandardTourCardWrapperViewModel_Factory implements Factory<StandardTourCardWrapperViewModel> {
  /**
   * Supplies the IHome that is passed first to the view model constructor.
   */
  private final Provider<IHome> homeProvider;

  /**
   * Supplies the nested Factory type of TourDatePickerViewModel, not a view model instance; the
   * same holds for the two fields below, so the wrapper receives three factory objects.
   */
  private final Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider;

  private final Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider;

  private final Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider;

  /**
   * LDPStateHolder is also taken by the Shadowmap and SimilarHomes factories; whether they get the
   * same holder depends on its binding scope, which this class does not set.
   */
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  /**
   * Android Resources from the platform, passed through unchanged; the view model receives it
   * directly and not through a use case.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  /**
   * GetScheduleTourCtaCopyUseCase comes from the util.bouncers package, unlike the domain use
   * cases around it, and sits alongside the Bouncer supplied further down.
   */
  private final Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider;

  private final Provider<GetUserAgentStatusUseCase> getUserAgentStatusUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Named eventManagerProvider here, while SimilarHomesViewModel_Factory calls its provider of the
   * same ListingDetailsEventManager type listingDetailsEventManagerProvider; Dagger matches these
   * by type, so the names do not link them.
   */
  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  /**
   * Both this use case and the footer-data use case below come from the tourCheckout domain
   * package.
   */
  private final Provider<GetLikelyUnderContractTypeUseCase> getLikelyUnderContractTypeUseCaseProvider;

  /**
   * Carries ListingDetailsTracker, the same tracker type that ShadowmapViewModel_Factory takes,
   * not the SimilarAndRecommendedHomesTracker used for similar homes.
   */
  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  private final Provider<GetLdpFooterDataUseCase> getLdpFooterDataUseCaseProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  /**
   * The field name is shorter than its type, UserHasPartnerAgentOrPendingAgentRequestUseCase, and
   * newInstance uses the same short name, so a search for the long name finds only the type.
   */
  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentUseCaseProvider;

  public StandardTourCardWrapperViewModel_Factory(Provider<IHome> homeProvider,
      Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider,
      Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider, Provider<Resources> resourcesProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<GetUserAgentStatusUseCase> getUserAgentStatusUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<AppState> appStateProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<GetLikelyUnderContractTypeUseCase> getLikelyUnderContractTypeUseCaseProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<GetLdpFooterDataUseCase> getLdpFooterDataUseCaseProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentUseCaseProvider) {
    // Stores each provider without calling it, so building the factory triggers none of the
    // nineteen bindings; values are produced only inside get().
    this.homeProvider = homeProvider;
    this.tourDatePickerViewModelFactoryProvider = tourDatePickerViewModelFactoryProvider;
    this.unifiedTourViewModelFactoryProvider = unifiedTourViewModelFactoryProvider;
    this.askAQuestionViewModelFactoryProvider = askAQuestionViewModelFactoryProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.resourcesProvider = resourcesProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.getScheduleTourCtaCopyUseCaseProvider = getScheduleTourCtaCopyUseCaseProvider;
    this.getUserAgentStatusUseCaseProvider = getUserAgentStatusUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.appStateProvider = appStateProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.getLikelyUnderContractTypeUseCaseProvider = getLikelyUnderContractTypeUseCaseProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
    this.getLdpFooterDataUseCaseProvider = getLdpFooterDataUseCaseProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
    this.userHasPartnerAgentUseCaseProvider = userHasPartnerAgentUseCaseProvider;
  }

  /**
   * Each call makes nineteen get() calls, evaluated left to right from homeProvider to
   * userHasPartnerAgentUseCaseProvider. If, say, the tenth (loginManagerProvider) throws, the nine
   * before it have already run, the remaining nine are never asked, and no view model is returned.
   */
  @Override
  public StandardTourCardWrapperViewModel get() {
    return newInstance(homeProvider.get(), tourDatePickerViewModelFactoryProvider.get(), unifiedTourViewModelFactoryProvider.get(), askAQuestionViewModelFactoryProvider.get(), ldpStateHolderProvider.get(), resourcesProvider.get(), builderUseCaseProvider.get(), getScheduleTourCtaCopyUseCaseProvider.get(), getUserAgentStatusUseCaseProvider.get(), loginManagerProvider.get(), eventManagerProvider.get(), bouncerProvider.get(), appStateProvider.get(), searchResultDisplayHelperUtilProvider.get(), getLikelyUnderContractTypeUseCaseProvider.get(), listingDetailsTrackerProvider.get(), getLdpFooterDataUseCaseProvider.get(), shouldShowRoundedButtonsOnLdpUseCaseProvider.get(), userHasPartnerAgentUseCaseProvider.get());
  }

  /**
   * Takes the same provider list, in the same order, as the constructor it calls; a change to a
   * parameter here means changing the constructor, get() and newInstance() to match.
   */
  public static StandardTourCardWrapperViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider,
      Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider, Provider<Resources> resourcesProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<GetUserAgentStatusUseCase> getUserAgentStatusUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<AppState> appStateProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<GetLikelyUnderContractTypeUseCase> getLikelyUnderContractTypeUseCaseProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<GetLdpFooterDataUseCase> getLdpFooterDataUseCaseProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentUseCaseProvider) {
    return new StandardTourCardWrapperViewModel_Factory(homeProvider, tourDatePickerViewModelFactoryProvider, unifiedTourViewModelFactoryProvider, askAQuestionViewModelFactoryProvider, ldpStateHolderProvider, resourcesProvider, builderUseCaseProvider, getScheduleTourCtaCopyUseCaseProvider, getUserAgentStatusUseCaseProvider, loginManagerProvider, eventManagerProvider, bouncerProvider, appStateProvider, searchResultDisplayHelperUtilProvider, getLikelyUnderContractTypeUseCaseProvider, listingDetailsTrackerProvider, getLdpFooterDataUseCaseProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider, userHasPartnerAgentUseCaseProvider);
  }

  /**
   * Forwards its nineteen arguments, in unchanged order, to the StandardTourCardWrapperViewModel
   * constructor, with no providers involved. No two of these parameters share a declared type, so
   * each value's slot is fixed by its type as well as by its position.
   */
  public static StandardTourCardWrapperViewModel newInstance(IHome home,
      TourDatePickerViewModel.Factory tourDatePickerViewModelFactory,
      UnifiedTourViewModel.Factory unifiedTourViewModelFactory,
      AskAQuestionViewModel.Factory askAQuestionViewModelFactory, LDPStateHolder ldpStateHolder,
      Resources resources, BuilderUseCase builderUseCase,
      GetScheduleTourCtaCopyUseCase getScheduleTourCtaCopyUseCase,
      GetUserAgentStatusUseCase getUserAgentStatusUseCase, LoginManager loginManager,
      ListingDetailsEventManager eventManager, Bouncer bouncer, AppState appState,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil,
      GetLikelyUnderContractTypeUseCase getLikelyUnderContractTypeUseCase,
      ListingDetailsTracker listingDetailsTracker,
      GetLdpFooterDataUseCase getLdpFooterDataUseCase,
      ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentUseCase) {
    return new StandardTourCardWrapperViewModel(home, tourDatePickerViewModelFactory, unifiedTourViewModelFactory, askAQuestionViewModelFactory, ldpStateHolder, resources, builderUseCase, getScheduleTourCtaCopyUseCase, getUserAgentStatusUseCase, loginManager, eventManager, bouncer, appState, searchResultDisplayHelperUtil, getLikelyUnderContractTypeUseCase, listingDetailsTracker, getLdpFooterDataUseCase, shouldShowRoundedButtonsOnLdpUseCase, userHasPartnerAgentUseCase);
  }
}
