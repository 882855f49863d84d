/*
 * Fills the injected fields of a MultiStageTourCheckoutFragment from thirty-three Dagger providers
 * held by one MembersInjector. The providers come in by position through create or the constructor
 * and are stored unchanged; nothing is read from them until injectMembers runs. injectMembers
 * calls get on every provider once. It passes the first twelve values to the base fragment's
 * static injector methods and the other twenty-one to this class's static setters, each of which
 * assigns one fragment field directly. Six types (AppState, Bouncer, LoginManager, WebviewHelper,
 * SearchResultDisplayHelperUtil, MobileConfigUseCase) have two providers each, one for the
 * base-level call and one for this class's own setter.
 */
package com.garraro.android.core.fragment;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.BrokerageOnboardingUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.TourRequiredFormsUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationCacheUseCase;
import com.garraro.android.core.fragment.multiStageTourCheckout.BrokerageOnboardingErrorDialog;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.BinSomeUnavailableHelper;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.tours.TourHomeCardUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MultiStageTourCheckoutFragment_MembersInjector implements MembersInjector<MultiStageTourCheckoutFragment> {
  /**
   * The providers from here through appNotificationsUseCaseProvider feed the base fragment's
   * injector methods. Those from sharedStorageProvider on feed the setters declared in this class.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Second AppState provider, kept separate from appStateProvider. It is read only for this
   * class's injectAppState, while the first one goes to the base injector.
   */
  private final Provider<AppState> appStateProvider2;

  /**
   * Second LoginManager provider; it is read only for this class's injectLoginManager.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  /**
   * Second SearchResultDisplayHelperUtil provider; it feeds this class's setter, not the base one.
   */
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  private final Provider<TourHomeCardUtil> tourHomeCardUtilProvider;

  /**
   * Second Bouncer provider; bouncerProvider goes to the base injector and this one to
   * injectBouncer below.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<BinSomeUnavailableHelper> binSomeUnavailableHelperProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * Second WebviewHelper provider; it feeds this class's injectWebviewHelper only.
   */
  private final Provider<WebviewHelper> webviewHelperProvider2;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<TourRequiredFormsUseCase> tourRequiredFormsUseCaseProvider;

  private final Provider<BrokerageOnboardingUseCase> brokerageOnboardingUseCaseProvider;

  /**
   * The dialog is obtained through a provider like every other dependency. Each injectMembers call
   * does a fresh get, so whether one dialog instance is shared depends on how it is bound.
   */
  private final Provider<BrokerageOnboardingErrorDialog> errorDialogProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  /**
   * Second MobileConfigUseCase provider; it feeds this class's injectMobileConfigUseCase only.
   */
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

  private final Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider;

  /**
   * Last provider, read last in injectMembers.
   */
  private final Provider<BuildConfigData> buildConfigDataProvider;

  /**
   * Only stores the providers and calls no get, so building the injector obtains no dependency
   * values. Parameters are positional. Because six types appear twice, swapping a pair such as
   * appStateProvider and appStateProvider2 still compiles, but it routes each value to the other
   * level's field.
   */
  public MultiStageTourCheckoutFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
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
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    // From here on the second providers of repeated types are stored. They are matched only by
    // their position in the parameter list.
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
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  /**
   * Static factory taking the same thirty-three providers in the same order as the constructor and
   * forwarding them unchanged, so the same ordering rule applies here.
   */
  public static MembersInjector<MultiStageTourCheckoutFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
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
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    return new MultiStageTourCheckoutFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, sharedStorageProvider, appStateProvider2, loginManagerProvider2, searchResultDisplayHelperUtilProvider2, tourHomeCardUtilProvider, bouncerProvider2, experimentTrackerProvider, binSomeUnavailableHelperProvider, loginHelperProvider, webviewHelperProvider2, tourUseCaseProvider, redfinUrlUseCaseProvider, tourRequiredFormsUseCaseProvider, brokerageOnboardingUseCaseProvider, errorDialogProvider, gsonProvider, workManagerProvider, verificationUseCaseProvider, mobileConfigUseCaseProvider2, tourConfirmationCacheUseCaseProvider, buildConfigDataProvider);
  }

  /**
   * Each provider's get is called exactly once per call, in field order. Calling this again on the
   * same fragment therefore fetches every value again and overwrites each field. If a get throws,
   * the fields assigned before it stay set and the later ones are left as they were.
   */
  @Override
  public void injectMembers(MultiStageTourCheckoutFragment instance) {
    // Base fragment fields are assigned first, through the base injector's static methods, using
    // the first provider of each repeated type.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // From here the values go to fields of MultiStageTourCheckoutFragment itself. The second
    // AppState, LoginManager, SearchResultDisplayHelperUtil, Bouncer, WebviewHelper and
    // MobileConfigUseCase providers are read below, not the ones passed to the base injector
    // above.
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectAppState(instance, appStateProvider2.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider2.get());
    injectTourHomeCardUtil(instance, tourHomeCardUtilProvider.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectBinSomeUnavailableHelper(instance, binSomeUnavailableHelperProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider2.get());
    injectTourUseCase(instance, tourUseCaseProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    injectTourRequiredFormsUseCase(instance, tourRequiredFormsUseCaseProvider.get());
    injectBrokerageOnboardingUseCase(instance, brokerageOnboardingUseCaseProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectGson(instance, gsonProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectVerificationUseCase(instance, verificationUseCaseProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
    injectTourConfirmationCacheUseCase(instance, tourConfirmationCacheUseCaseProvider.get());
    injectBuildConfigData(instance, buildConfigDataProvider.get());
  }

  /**
   * Like every setter below, this assigns the value as given, with no null check, so a null
   * argument leaves the field null. It writes the field directly, so the field must be visible
   * from this package.
   */
  public static void injectSharedStorage(MultiStageTourCheckoutFragment instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Sets this fragment's appState field. The base-level injectAppState of the same name is called
   * separately with a value from appStateProvider.
   */
  public static void injectAppState(MultiStageTourCheckoutFragment instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * Sets this class's loginManager from whatever value the caller passes; injectMembers uses
   * loginManagerProvider2 for it.
   */
  public static void injectLoginManager(MultiStageTourCheckoutFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Assigns the value from the second SearchResultDisplayHelperUtil provider when called from
   * injectMembers.
   */
  public static void injectSearchResultDisplayHelperUtil(MultiStageTourCheckoutFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public static void injectTourHomeCardUtil(MultiStageTourCheckoutFragment instance,
      TourHomeCardUtil tourHomeCardUtil) {
    instance.tourHomeCardUtil = tourHomeCardUtil;
  }

  /**
   * Receives bouncerProvider2's value in injectMembers; the base Bouncer is set separately
   * beforehand.
   */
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

  /**
   * Receives webviewHelperProvider2's value in injectMembers, after the base WebviewHelper has
   * been set.
   */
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

  /**
   * Stores the BrokerageOnboardingErrorDialog object itself in the errorDialog field.
   */
  public static void injectErrorDialog(MultiStageTourCheckoutFragment instance,
      BrokerageOnboardingErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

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

  /**
   * Receives mobileConfigUseCaseProvider2's value, after the base MobileConfigUseCase has been
   * set.
   */
  public static void injectMobileConfigUseCase(MultiStageTourCheckoutFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectTourConfirmationCacheUseCase(MultiStageTourCheckoutFragment instance,
      TourConfirmationCacheUseCase tourConfirmationCacheUseCase) {
    instance.tourConfirmationCacheUseCase = tourConfirmationCacheUseCase;
  }

  /**
   * Last assignment made by injectMembers. Once it returns, all thirty-three providers have been
   * read once.
   */
  public static void injectBuildConfigData(MultiStageTourCheckoutFragment instance,
      BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }
}
