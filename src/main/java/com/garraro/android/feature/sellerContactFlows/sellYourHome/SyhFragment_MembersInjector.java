/*
 * Fills the dependency fields of a SyhFragment from twenty-one javax.inject Provider objects,
 * following Dagger's MembersInjector contract. Building the injector, through the constructor or
 * create, only stores the providers. Nothing is resolved until injectMembers runs; it calls get on
 * each provider and writes each result into the fragment. The first fourteen values go through
 * static setters of another injector imported from the fragment package. The last seven are the
 * per-screen view-model factories, which go through this class's own static setters. All fields
 * are final, so one injector can be reused for any number of fragments.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.aboutYourself.SyhAboutYourselfViewModel;
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address.SyhAddressViewModel;
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.concierge.SyhConciergeViewModel;
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation.SyhConfirmationViewModel;
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.howSoon.SyhHowSoonViewModel;
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceViewModel;
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Has no mutable state, so calling injectMembers on several fragments, or twice on the same
 * fragment, causes no interference beyond the fragment's own fields.
 */
public final class SyhFragment_MembersInjector implements MembersInjector<SyhFragment> {
  /**
   * Each of the following fields holds a provider rather than a value, so the value is fetched
   * anew on every injectMembers call and scope decisions stay with whoever built the provider.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  /**
   * These seven providers supply the factories the fragment uses to build its shared view model
   * and one view model per screen.
   */
  private final Provider<SyhSharedViewModel.Factory> sharedViewModelFactoryProvider;

  private final Provider<SyhAddressViewModel.Factory> addressViewModelFactoryProvider;

  private final Provider<SyhOutOfServiceViewModel.Factory> outOfServiceViewModelFactoryProvider;

  private final Provider<SyhHowSoonViewModel.Factory> howSoonViewModelFactoryProvider;

  private final Provider<SyhConciergeViewModel.Factory> conciergeViewModelFactoryProvider;

  private final Provider<SyhAboutYourselfViewModel.Factory> aboutYourselfViewModelFactoryProvider;

  private final Provider<SyhConfirmationViewModel.Factory> confirmationViewModelFactoryProvider;

  /**
   * Only copies references and never calls get, so building the injector cannot fail on a
   * dependency that is not yet available. A null provider is not rejected here; it only surfaces
   * as a NullPointerException inside injectMembers.
   */
  public SyhFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<SyhSharedViewModel.Factory> sharedViewModelFactoryProvider,
      Provider<SyhAddressViewModel.Factory> addressViewModelFactoryProvider,
      Provider<SyhOutOfServiceViewModel.Factory> outOfServiceViewModelFactoryProvider,
      Provider<SyhHowSoonViewModel.Factory> howSoonViewModelFactoryProvider,
      Provider<SyhConciergeViewModel.Factory> conciergeViewModelFactoryProvider,
      Provider<SyhAboutYourselfViewModel.Factory> aboutYourselfViewModelFactoryProvider,
      Provider<SyhConfirmationViewModel.Factory> confirmationViewModelFactoryProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.sharedViewModelFactoryProvider = sharedViewModelFactoryProvider;
    this.addressViewModelFactoryProvider = addressViewModelFactoryProvider;
    this.outOfServiceViewModelFactoryProvider = outOfServiceViewModelFactoryProvider;
    this.howSoonViewModelFactoryProvider = howSoonViewModelFactoryProvider;
    this.conciergeViewModelFactoryProvider = conciergeViewModelFactoryProvider;
    this.aboutYourselfViewModelFactoryProvider = aboutYourselfViewModelFactoryProvider;
    this.confirmationViewModelFactoryProvider = confirmationViewModelFactoryProvider;
  }

  /**
   * Static entry point that forwards its arguments, in the same positional order, to the
   * constructor. Every parameter has a distinct generic type, so swapping two arguments is a
   * compile error rather than a silent mix-up.
   */
  public static MembersInjector<SyhFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<SyhSharedViewModel.Factory> sharedViewModelFactoryProvider,
      Provider<SyhAddressViewModel.Factory> addressViewModelFactoryProvider,
      Provider<SyhOutOfServiceViewModel.Factory> outOfServiceViewModelFactoryProvider,
      Provider<SyhHowSoonViewModel.Factory> howSoonViewModelFactoryProvider,
      Provider<SyhConciergeViewModel.Factory> conciergeViewModelFactoryProvider,
      Provider<SyhAboutYourselfViewModel.Factory> aboutYourselfViewModelFactoryProvider,
      Provider<SyhConfirmationViewModel.Factory> confirmationViewModelFactoryProvider) {
    // Returns a fresh injector on each call; nothing is cached between calls.
    return new SyhFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, sharedViewModelFactoryProvider, addressViewModelFactoryProvider, outOfServiceViewModelFactoryProvider, howSoonViewModelFactoryProvider, conciergeViewModelFactoryProvider, aboutYourselfViewModelFactoryProvider, confirmationViewModelFactoryProvider);
  }

  /**
   * Calls get on each provider exactly once, in field order, and assigns the result immediately.
   * If any get throws, the fields set before it keep their new values and the rest keep their old
   * ones. For example, a failure in the fifth provider leaves four fields updated.
   */
  @Override
  public void injectMembers(SyhFragment instance) {
    // Each of these fourteen lines hands the resolved value to the matching static setter of the
    // imported injector, so that class alone decides how its fields are written.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    // From here on, the factory values are written by this class's own setters below, after all
    // the shared dependencies are in place.
    injectSharedViewModelFactory(instance, sharedViewModelFactoryProvider.get());
    injectAddressViewModelFactory(instance, addressViewModelFactoryProvider.get());
    injectOutOfServiceViewModelFactory(instance, outOfServiceViewModelFactoryProvider.get());
    injectHowSoonViewModelFactory(instance, howSoonViewModelFactoryProvider.get());
    injectConciergeViewModelFactory(instance, conciergeViewModelFactoryProvider.get());
    injectAboutYourselfViewModelFactory(instance, aboutYourselfViewModelFactoryProvider.get());
    injectConfirmationViewModelFactory(instance, confirmationViewModelFactoryProvider.get());
  }

  /**
   * Performs a direct field write with no null check and no copy. Because this static method
   * assigns the field from outside SyhFragment, the field cannot be private, and it must stay
   * visible to this package.
   */
  public static void injectSharedViewModelFactory(SyhFragment instance,
      SyhSharedViewModel.Factory sharedViewModelFactory) {
    // Overwrites any earlier value, so a second injection replaces the factory the fragment
    // already held.
    instance.sharedViewModelFactory = sharedViewModelFactory;
  }

  public static void injectAddressViewModelFactory(SyhFragment instance,
      SyhAddressViewModel.Factory addressViewModelFactory) {
    instance.addressViewModelFactory = addressViewModelFactory;
  }

  public static void injectOutOfServiceViewModelFactory(SyhFragment instance,
      SyhOutOfServiceViewModel.Factory outOfServiceViewModelFactory) {
    instance.outOfServiceViewModelFactory = outOfServiceViewModelFactory;
  }

  /**
   * Works like the other setters; nothing checks that the value belongs to the screen the field is
   * named for.
   */
  public static void injectHowSoonViewModelFactory(SyhFragment instance,
      SyhHowSoonViewModel.Factory howSoonViewModelFactory) {
    instance.howSoonViewModelFactory = howSoonViewModelFactory;
  }

  public static void injectConciergeViewModelFactory(SyhFragment instance,
      SyhConciergeViewModel.Factory conciergeViewModelFactory) {
    instance.conciergeViewModelFactory = conciergeViewModelFactory;
  }

  public static void injectAboutYourselfViewModelFactory(SyhFragment instance,
      SyhAboutYourselfViewModel.Factory aboutYourselfViewModelFactory) {
    instance.aboutYourselfViewModelFactory = aboutYourselfViewModelFactory;
  }

  /**
   * This last setter finishes the injection sequence; when injectMembers reaches it without an
   * exception, all twenty-one fields have been written.
   */
  public static void injectConfirmationViewModelFactory(SyhFragment instance,
      SyhConfirmationViewModel.Factory confirmationViewModelFactory) {
    instance.confirmationViewModelFactory = confirmationViewModelFactory;
  }
}
