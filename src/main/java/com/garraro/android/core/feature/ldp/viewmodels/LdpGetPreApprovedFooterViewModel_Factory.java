/*
 * Builds LdpGetPreApprovedFooterViewModel objects from seven graph-supplied dependencies plus
 * three values known only at the call site: the current home, a MortgageRatesViewModel and a
 * HomeDetailsViewModel. Because get takes arguments, this class does not implement Dagger's
 * Factory; LdpGetPreApprovedFooterViewModel_Factory_Impl wraps it to serve
 * LdpGetPreApprovedFooterViewModel.Factory. The seven providers are stored once through create or
 * the constructor. Each get call resolves them, and newInstance receives those values together
 * with the three runtime values and calls the view model constructor.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.IsUserBlockedUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.UserHasPartnerAgentUseCase;
import com.garraro.android.core.feature.ldp.rifttracker.LdpGetPreApprovedFooterRiftTracker;
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

import javax.inject.Provider;

public final class LdpGetPreApprovedFooterViewModel_Factory {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<UserHasPartnerAgentUseCase> userHasPartnerAgentUseCaseProvider;

  private final Provider<IsUserBlockedUseCase> isUserBlockedUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LdpGetPreApprovedFooterRiftTracker> riftTrackerProvider;

  public LdpGetPreApprovedFooterViewModel_Factory(Provider<Bouncer> bouncerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<UserHasPartnerAgentUseCase> userHasPartnerAgentUseCaseProvider,
      Provider<IsUserBlockedUseCase> isUserBlockedUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LdpGetPreApprovedFooterRiftTracker> riftTrackerProvider) {
    this.bouncerProvider = bouncerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.userHasPartnerAgentUseCaseProvider = userHasPartnerAgentUseCaseProvider;
    this.isUserBlockedUseCaseProvider = isUserBlockedUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.riftTrackerProvider = riftTrackerProvider;
  }

  /**
   * The three runtime parameters are passed through unchecked, so a null home or view model
   * reaches the view model constructor as given. All seven providers are resolved again on every
   * call.
   */
  public LdpGetPreApprovedFooterViewModel get(IHome currentHome,
      MortgageRatesViewModel mortgageRatesViewModel,
      HomeDetailsViewModel homeDetailsViewModel) {
    // newInstance expects the seven injected values first, in field order, then currentHome,
    // mortgageRatesViewModel and homeDetailsViewModel, which matches the view model constructor
    // parameter for parameter.
    return newInstance(bouncerProvider.get(), searchResultDisplayHelperUtilProvider.get(), userHasPartnerAgentUseCaseProvider.get(), isUserBlockedUseCaseProvider.get(), homeUseCaseProvider.get(), loginManagerProvider.get(), riftTrackerProvider.get(), currentHome, mortgageRatesViewModel, homeDetailsViewModel);
  }

  /**
   * Does the same as the constructor, but lets wiring code obtain the factory through a static
   * method.
   */
  public static LdpGetPreApprovedFooterViewModel_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<UserHasPartnerAgentUseCase> userHasPartnerAgentUseCaseProvider,
      Provider<IsUserBlockedUseCase> isUserBlockedUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LdpGetPreApprovedFooterRiftTracker> riftTrackerProvider) {
    return new LdpGetPreApprovedFooterViewModel_Factory(bouncerProvider, searchResultDisplayHelperUtilProvider, userHasPartnerAgentUseCaseProvider, isUserBlockedUseCaseProvider, homeUseCaseProvider, loginManagerProvider, riftTrackerProvider);
  }

  /**
   * Lets a caller that already holds all ten values build the view model without any providers.
   * The parameter list mirrors the view model constructor one to one.
   */
  public static LdpGetPreApprovedFooterViewModel newInstance(Bouncer bouncer,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil,
      UserHasPartnerAgentUseCase userHasPartnerAgentUseCase,
      IsUserBlockedUseCase isUserBlockedUseCase, HomeUseCase homeUseCase,
      LoginManager loginManager, LdpGetPreApprovedFooterRiftTracker riftTracker, IHome currentHome,
      MortgageRatesViewModel mortgageRatesViewModel, HomeDetailsViewModel homeDetailsViewModel) {
    return new LdpGetPreApprovedFooterViewModel(bouncer, searchResultDisplayHelperUtil, userHasPartnerAgentUseCase, isUserBlockedUseCase, homeUseCase, loginManager, riftTracker, currentHome, mortgageRatesViewModel, homeDetailsViewModel);
  }
}
