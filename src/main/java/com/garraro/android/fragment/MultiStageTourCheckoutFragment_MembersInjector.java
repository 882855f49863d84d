/*
 * Implements Dagger's MembersInjector for MultiStageTourCheckoutFragment. It holds one
 * javax.inject Provider per dependency, and when injectMembers is called on a fragment it pulls a
 * value from each provider and writes it into that fragment's fields. The first fourteen values go
 * to fields owned by the base fragment class, through that class's own injector. The remaining
 * twenty go to fields reached through the checkout fragment type, through the static inject
 * methods below. Six types (AppState, Bouncer, LoginManager, WebviewHelper,
 * SearchResultDisplayHelperUtil, MobileConfigUseCase) appear once at each level, with a separate
 * provider for each. The providers are fixed at construction, so the only per-call state is the
 * fragment being filled.
 */
package com.garraro.android.fragment;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.domain.BrokerageOnboardingUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.TourRequiredFormsUseCase;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.VerificationUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.feature.tourConfirmation.TourConfirmationCacheUseCase;
import com.garraro.android.fragment.multiStageTourCheckout.BrokerageOnboardingErrorDialog;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.BinSomeUnavailableHelper;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.tours.TourHomeCardUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MultiStageTourCheckoutFragment_MembersInjector implements MembersInjector<MultiStageTourCheckoutFragment> {
  // Providers from here through mortgageRatesUseCaseProvider are read in the first phase of
  // injectMembers and feed fields of the base fragment class. The rest feed fields reached through
  // the checkout fragment type. Every provider field is final and set once in the constructor.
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

  // First provider of the second phase; its value goes to the checkout fragment's sharedStorage
  // field.
  private final Provider<SharedStorage> sharedStorageProvider;

  // Kept apart from appStateProvider even though the type matches, because this one feeds the
  // fragment-level appState field. Each provider is called on its own, so nothing in this class
  // makes the two values the same object.
  private final Provider<AppState> appStateProvider2;

  // Second LoginManager source, for the fragment-level field. Like appStateProvider2, it is called
  // independently of its base-class counterpart.
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  private final Provider<TourHomeCardUtil> tourHomeCardUtilProvider;

  // Second Bouncer source, split from bouncerProvider in the same way as appStateProvider2.
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<BinSomeUnavailableHelper> binSomeUnavailableHelperProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider2;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<TourRequiredFormsUseCase> tourRequiredFormsUseCaseProvider;

  private final Provider<BrokerageOnboardingUseCase> brokerageOnboardingUseCaseProvider;

  // Supplies the dialog object the fragment stores as errorDialog. get is called once per
  // injectMembers call, so each injected fragment keeps the single instance it received.
  private final Provider<BrokerageOnboardingErrorDialog> errorDialogProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  // Counterpart of mobileConfigUseCaseProvider, for the fragment-level mobileConfigUseCase field.
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

  private final Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider;

  // Stores all 34 providers exactly as given, with no null checks. A null provider only fails
  // later, when injectMembers calls get on it. Arguments are matched by position, and six types
  // repeat. Swapping, for example, appStateProvider and appStateProvider2 still compiles, but
  // sends each value to the other level's field.
  public MultiStageTourCheckoutFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<AppState> appStateProvider2,
      Provider<LoginManager> loginManagerProvider2,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<TourHomeCardUtil> tourHomeCardUtilProvider, Provider<Bouncer> bouncerProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<BinSomeUnavailableHelper> binSomeUnavailableHelperProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<WebviewHelper> webviewHelperProvider2,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<TourRequiredFormsUseCase> tourRequiredFormsUseCaseProvider,
      Provider<BrokerageOnboardingUseCase> brokerageOnboardingUseCaseProvider,
      Provider<BrokerageOnboardingErrorDialog> errorDialogProvider, Provider<Gson> gsonProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider) {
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
    this.sharedStorageProvider = sharedStorageProvider;
    this.appStateProvider2 = appStateProvider2;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.searchResultDisplayHelperUtilProvider2 = searchResultDisplayHelperUtilProvider2;
    this.tourHomeCardUtilProvider = tourHomeCardUtilProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.binSomeUnavailableHelperProvider = binSomeUnavailableHelperProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.webviewHelperProvider2 = webviewHelperProvider2;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.tourRequiredFormsUseCaseProvider = tourRequiredFormsUseCaseProvider;
    this.brokerageOnboardingUseCaseProvider = brokerageOnboardingUseCaseProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.gsonProvider = gsonProvider;
    this.workManagerProvider = workManagerProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.mobileConfigUseCaseProvider2 = mobileConfigUseCaseProvider2;
    this.tourConfirmationCacheUseCaseProvider = tourConfirmationCacheUseCaseProvider;
  }

  // Static factory that passes its arguments straight to the constructor, in the same order, and
  // returns the result typed as the MembersInjector interface. The positional-matching caution on
  // the constructor applies here too, since the parameter lists are identical.
  public static MembersInjector<MultiStageTourCheckoutFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<AppState> appStateProvider2,
      Provider<LoginManager> loginManagerProvider2,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<TourHomeCardUtil> tourHomeCardUtilProvider, Provider<Bouncer> bouncerProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<BinSomeUnavailableHelper> binSomeUnavailableHelperProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<WebviewHelper> webviewHelperProvider2,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<TourRequiredFormsUseCase> tourRequiredFormsUseCaseProvider,
      Provider<BrokerageOnboardingUseCase> brokerageOnboardingUseCaseProvider,
      Provider<BrokerageOnboardingErrorDialog> errorDialogProvider, Provider<Gson> gsonProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider) {
    return new MultiStageTourCheckoutFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, sharedStorageProvider, appStateProvider2, loginManagerProvider2, searchResultDisplayHelperUtilProvider2, tourHomeCardUtilProvider, bouncerProvider2, experimentTrackerProvider, binSomeUnavailableHelperProvider, loginHelperProvider, webviewHelperProvider2, tourUseCaseProvider, redfinUrlUseCaseProvider, tourRequiredFormsUseCaseProvider, brokerageOnboardingUseCaseProvider, errorDialogProvider, gsonProvider, workManagerProvider, verificationUseCaseProvider, mobileConfigUseCaseProvider2, tourConfirmationCacheUseCaseProvider);
  }

  // Fills a fragment's fields in two phases: base-class fields first, then the fragment's own.
  // Each provider's get is called exactly once per call, at this moment. A provider that builds a
  // new object on each get therefore gives each fragment its own instance. There is no rollback:
  // if a get throws, fields assigned before it stay set and later ones are left as they were. Null
  // results from get are stored as they are, with no check.
  @Override
  public void injectMembers(MultiStageTourCheckoutFragment instance) {
    // Phase one: fourteen fields declared by the base fragment class. They are set through the
    // base fragment's injector, in the order of the provider fields above.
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
    // Phase two: fields reached through the checkout fragment type, set by this class's own static
    // methods. Running after phase one, these assignments are the last writes made by this call.
    injectSharedStorage(instance, sharedStorageProvider.get());
    // Uses appStateProvider2, not appStateProvider. This value lands in the fragment-level
    // appState field, apart from the base-class field written in phase one.
    injectAppState(instance, appStateProvider2.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider2.get());
    injectTourHomeCardUtil(instance, tourHomeCardUtilProvider.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectBinSomeUnavailableHelper(instance, binSomeUnavailableHelperProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    // Second WebviewHelper, drawn from webviewHelperProvider2 for the fragment-level field, not
    // the base one.
    injectWebviewHelper(instance, webviewHelperProvider2.get());
    injectTourUseCase(instance, tourUseCaseProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    injectTourRequiredFormsUseCase(instance, tourRequiredFormsUseCaseProvider.get());
    injectBrokerageOnboardingUseCase(instance, brokerageOnboardingUseCaseProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectGson(instance, gsonProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectVerificationUseCase(instance, verificationUseCaseProvider.get());
    // Uses mobileConfigUseCaseProvider2. This is the last assignment, so once it returns every
    // field this class knows of has been written.
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
    injectTourConfirmationCacheUseCase(instance, tourConfirmationCacheUseCaseProvider.get());
  }

  // Assigns the field directly and checks neither argument: a null instance throws
  // NullPointerException, and a null value is stored. Direct assignment from this class needs
  // sharedStorage to be visible from this package, so it cannot be private. Being public and
  // static, it can set this one field without building an injector. The methods below follow the
  // same pattern for their fields.
  public static void injectSharedStorage(MultiStageTourCheckoutFragment instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  // Writes the fragment-level appState. The base-class value is written in phase one of
  // injectMembers by the base fragment's injector, not here.
  public static void injectAppState(MultiStageTourCheckoutFragment instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectLoginManager(MultiStageTourCheckoutFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectSearchResultDisplayHelperUtil(MultiStageTourCheckoutFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public static void injectTourHomeCardUtil(MultiStageTourCheckoutFragment instance,
      TourHomeCardUtil tourHomeCardUtil) {
    instance.tourHomeCardUtil = tourHomeCardUtil;
  }

  // Fragment-level Bouncer, filled from bouncerProvider2 during injectMembers; the base-class one
  // comes from bouncerProvider.
  public static void injectBouncer(MultiStageTourCheckoutFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectExperimentTracker(MultiStageTourCheckoutFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  public static void injectBinSomeUnavailableHelper(MultiStageTourCheckoutFragment instance,
      BinSomeUnavailableHelper binSomeUnavailableHelper) {
    instance.binSomeUnavailableHelper = binSomeUnavailableHelper;
  }

  public static void injectLoginHelper(MultiStageTourCheckoutFragment instance,
      LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  // Writes the fragment-level webviewHelper, which injectMembers fills from
  // webviewHelperProvider2.
  public static void injectWebviewHelper(MultiStageTourCheckoutFragment instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  public static void injectTourUseCase(MultiStageTourCheckoutFragment instance,
      TourUseCase tourUseCase) {
    instance.tourUseCase = tourUseCase;
  }

  public static void injectRedfinUrlUseCase(MultiStageTourCheckoutFragment instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }

  public static void injectTourRequiredFormsUseCase(MultiStageTourCheckoutFragment instance,
      TourRequiredFormsUseCase tourRequiredFormsUseCase) {
    instance.tourRequiredFormsUseCase = tourRequiredFormsUseCase;
  }

  public static void injectBrokerageOnboardingUseCase(MultiStageTourCheckoutFragment instance,
      BrokerageOnboardingUseCase brokerageOnboardingUseCase) {
    instance.brokerageOnboardingUseCase = brokerageOnboardingUseCase;
  }

  // Stores whichever BrokerageOnboardingErrorDialog object is passed in. The fragment keeps that
  // exact reference, so the fragment's later use of errorDialog depends on the instance chosen
  // here.
  public static void injectErrorDialog(MultiStageTourCheckoutFragment instance,
      BrokerageOnboardingErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  // Stores the Gson instance as given. Any serialisation settings it carries are decided by
  // whatever supplies it, not by this class.
  public static void injectGson(MultiStageTourCheckoutFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectWorkManager(MultiStageTourCheckoutFragment instance,
      WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectVerificationUseCase(MultiStageTourCheckoutFragment instance,
      VerificationUseCase verificationUseCase) {
    instance.verificationUseCase = verificationUseCase;
  }

  // Writes the fragment-level mobileConfigUseCase. injectMembers fills it from
  // mobileConfigUseCaseProvider2, separately from the base-class value set in phase one.
  public static void injectMobileConfigUseCase(MultiStageTourCheckoutFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  // Last field writer; injectMembers calls it at the very end of phase two.
  public static void injectTourConfirmationCacheUseCase(MultiStageTourCheckoutFragment instance,
      TourConfirmationCacheUseCase tourConfirmationCacheUseCase) {
    instance.tourConfirmationCacheUseCase = tourConfirmationCacheUseCase;
  }
}
