/*
 * Fills a KtcFragment's injectable fields through Dagger's MembersInjector contract. The injector
 * is built from 23 javax.inject providers, each kept in a final field, and nothing is fetched
 * until injectMembers runs. That call asks every provider for a value once and writes each value
 * into the fragment. The first 15 values go through the base fragment injector's static setters.
 * The last 8, the event holder and the seven per-screen trackers, go through this class's own
 * static setters, which can also be called directly without building an injector.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfTracker;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted.KtcAreYouCommittedTracker;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation.KtcConfirmationTracker;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerTracker;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellTracker;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest.KtcSubmitTourRequestTracker;
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber.KtcVerifyPhoneNumberTracker;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can fill any number of KtcFragment
 * instances, and each fill asks the providers again.
 */
public final class KtcFragment_MembersInjector implements MembersInjector<KtcFragment> {
  /**
   * Providers for fields set through the base fragment's injector; their order here, in the
   * constructor and in injectMembers is the same.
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

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * Providers for fields that KtcFragment declares itself: the event holder, then one tracker for
   * each checkout screen, from date picker through confirmation.
   */
  private final Provider<KtcEventHolder> eventHolderProvider;

  private final Provider<KtcDatePickerTracker> datePickerTrackerProvider;

  private final Provider<KtcAboutYourselfTracker> aboutYourselfTrackerProvider;

  private final Provider<KtcAreYouCommittedTracker> areYouCommittedTrackerProvider;

  private final Provider<KtcVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider;

  private final Provider<KtcLookingToSellTracker> lookingToSellTrackerProvider;

  private final Provider<KtcSubmitTourRequestTracker> submitTourRequestTrackerProvider;

  private final Provider<KtcConfirmationTracker> confirmationTrackerProvider;

  /**
   * Only stores the references: no provider is called and none is checked for null. A null
   * provider therefore shows up later, as a NullPointerException when injectMembers reaches its
   * get() call.
   */
  public KtcFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<KtcEventHolder> eventHolderProvider,
      Provider<KtcDatePickerTracker> datePickerTrackerProvider,
      Provider<KtcAboutYourselfTracker> aboutYourselfTrackerProvider,
      Provider<KtcAreYouCommittedTracker> areYouCommittedTrackerProvider,
      Provider<KtcVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider,
      Provider<KtcLookingToSellTracker> lookingToSellTrackerProvider,
      Provider<KtcSubmitTourRequestTracker> submitTourRequestTrackerProvider,
      Provider<KtcConfirmationTracker> confirmationTrackerProvider) {
    // Each field is final, so this is the only place a provider can be set; an existing injector
    // can never be pointed at different providers.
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
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.eventHolderProvider = eventHolderProvider;
    this.datePickerTrackerProvider = datePickerTrackerProvider;
    this.aboutYourselfTrackerProvider = aboutYourselfTrackerProvider;
    this.areYouCommittedTrackerProvider = areYouCommittedTrackerProvider;
    this.verifyPhoneNumberTrackerProvider = verifyPhoneNumberTrackerProvider;
    this.lookingToSellTrackerProvider = lookingToSellTrackerProvider;
    this.submitTourRequestTrackerProvider = submitTourRequestTrackerProvider;
    this.confirmationTrackerProvider = confirmationTrackerProvider;
  }

  /**
   * Forwards every argument unchanged to the constructor and returns the result typed as the
   * MembersInjector interface. Each parameter is a Provider with a different type argument, so
   * passing two of them in swapped positions fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<KtcFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<KtcEventHolder> eventHolderProvider,
      Provider<KtcDatePickerTracker> datePickerTrackerProvider,
      Provider<KtcAboutYourselfTracker> aboutYourselfTrackerProvider,
      Provider<KtcAreYouCommittedTracker> areYouCommittedTrackerProvider,
      Provider<KtcVerifyPhoneNumberTracker> verifyPhoneNumberTrackerProvider,
      Provider<KtcLookingToSellTracker> lookingToSellTrackerProvider,
      Provider<KtcSubmitTourRequestTracker> submitTourRequestTrackerProvider,
      Provider<KtcConfirmationTracker> confirmationTrackerProvider) {
    return new KtcFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, eventHolderProvider, datePickerTrackerProvider, aboutYourselfTrackerProvider, areYouCommittedTrackerProvider, verifyPhoneNumberTrackerProvider, lookingToSellTrackerProvider, submitTourRequestTrackerProvider, confirmationTrackerProvider);
  }

  /**
   * Runs in one fixed sequence: the 15 base-fragment values first, then the 8 KtcFragment values.
   * Each provider's get() is called once per call to this method, so injecting two fragments asks
   * every provider twice; whether that yields one shared object or two separate ones depends on
   * how the provider is bound. Nothing is rolled back: if, say, the twelfth get() throws, the
   * first eleven fields are already set and the remaining twelve stay untouched.
   */
  @Override
  public void injectMembers(KtcFragment instance) {
    // Delegates to the base fragment injector's static setter, passing this fragment and a fresh
    // get() result; which field is written is decided by that setter, not by any field declared
    // here.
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
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // From here on the setters are this class's own and assign fields of KtcFragment directly,
    // which requires those fields to be visible from this package.
    injectEventHolder(instance, eventHolderProvider.get());
    injectDatePickerTracker(instance, datePickerTrackerProvider.get());
    injectAboutYourselfTracker(instance, aboutYourselfTrackerProvider.get());
    injectAreYouCommittedTracker(instance, areYouCommittedTrackerProvider.get());
    injectVerifyPhoneNumberTracker(instance, verifyPhoneNumberTrackerProvider.get());
    injectLookingToSellTracker(instance, lookingToSellTrackerProvider.get());
    injectSubmitTourRequestTracker(instance, submitTourRequestTrackerProvider.get());
    injectConfirmationTracker(instance, confirmationTrackerProvider.get());
  }

  /**
   * Each static setter here is a single plain field assignment with no null check, so passing null
   * stores null. Being public and static, they need only a fragment and a value, with no injector
   * or provider.
   */
  public static void injectEventHolder(KtcFragment instance,
      KtcEventHolder eventHolder) {
    instance.eventHolder = eventHolder;
  }

  public static void injectDatePickerTracker(KtcFragment instance,
      KtcDatePickerTracker datePickerTracker) {
    instance.datePickerTracker = datePickerTracker;
  }

  public static void injectAboutYourselfTracker(KtcFragment instance,
      KtcAboutYourselfTracker aboutYourselfTracker) {
    instance.aboutYourselfTracker = aboutYourselfTracker;
  }

  public static void injectAreYouCommittedTracker(KtcFragment instance,
      KtcAreYouCommittedTracker areYouCommittedTracker) {
    instance.areYouCommittedTracker = areYouCommittedTracker;
  }

  public static void injectVerifyPhoneNumberTracker(KtcFragment instance,
      KtcVerifyPhoneNumberTracker verifyPhoneNumberTracker) {
    instance.verifyPhoneNumberTracker = verifyPhoneNumberTracker;
  }

  public static void injectLookingToSellTracker(KtcFragment instance,
      KtcLookingToSellTracker lookingToSellTracker) {
    instance.lookingToSellTracker = lookingToSellTracker;
  }

  public static void injectSubmitTourRequestTracker(KtcFragment instance,
      KtcSubmitTourRequestTracker submitTourRequestTracker) {
    instance.submitTourRequestTracker = submitTourRequestTracker;
  }

  /**
   * Called last by injectMembers; when that call returns, all 23 provider values have been written
   * into the fragment.
   */
  public static void injectConfirmationTracker(KtcFragment instance,
      KtcConfirmationTracker confirmationTracker) {
    instance.confirmationTracker = confirmationTracker;
  }
}
