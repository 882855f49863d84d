/*
 * Fills the dependency fields of a SettingsFragment after it is created, as a Dagger
 * MembersInjector. It keeps twenty providers, passed to the constructor or the create factory.
 * Each injectMembers call fetches one value from each provider. The first fourteen values go to
 * the base-class fields through the static setters of AbstractRedfinFragment_MembersInjector. The
 * last six go through this class's own static setters, after the base ones: login manager, login
 * use case, push notifications, alert settings, cookie store and rental saved searches.
 */
package com.garraro.android.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.AlertSettingsUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.notifications.PushNotificationManager;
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
 * The only state is the twenty final providers, so one injector can serve many fragments. The
 * scope of each provider decides whether those fragments share objects.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * The fourteen providers from here through mortgageRatesUseCaseProvider feed the base-class
   * setters in injectMembers, in this order.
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
   * This is a second Provider<LoginManager>, separate from loginManagerProvider above. Which
   * object each one yields is decided by its binding, and it may or may not be the same instance.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * Every provider is stored as given, with no null check. A null provider surfaces as a
   * NullPointerException only when injectMembers calls get on it.
   */
  public SettingsFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<LoginManager> loginManagerProvider2, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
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
    this.loginManagerProvider2 = loginManagerProvider2;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.alertSettingsUseCaseProvider = alertSettingsUseCaseProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
  }

  /**
   * Static factory that does the same as the constructor. The arguments are positional:
   * loginManagerProvider is the 6th and loginManagerProvider2 the 15th. Both are
   * Provider<LoginManager>, so exchanging them compiles silently and swaps which binding reaches
   * which field.
   */
  public static MembersInjector<SettingsFragment> create(Provider<AppState> appStateProvider,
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
      Provider<LoginManager> loginManagerProvider2, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    return new SettingsFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, loginManagerProvider2, loginUseCaseProvider, pushNotificationManagerProvider, alertSettingsUseCaseProvider, persistentCookieStoreProvider, rentalSavedSearchUseCaseProvider);
  }

  /**
   * Values are fetched one at a time, each right before its setter. If a provider throws, the
   * fields after it stay unset and the fragment is left half injected.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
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
    // The six own-field writes come after the fourteen base-class writes. A field reached by both
    // the base setter and this one keeps the value from loginManagerProvider2.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectAlertSettingsUseCase(instance, alertSettingsUseCaseProvider.get());
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. The method is
   * static and needs no injector instance. A null instance throws a NullPointerException.
   */
  public static void injectLoginManager(SettingsFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Direct write of the value from loginUseCaseProvider; the value is not checked, so null is
   * stored as given.
   */
  public static void injectLoginUseCase(SettingsFragment instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  /**
   * Direct write of the push notification manager. Like the other setters, it can be called alone
   * without running the rest of injectMembers.
   */
  public static void injectPushNotificationManager(SettingsFragment instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * Direct write of the alert settings use case, fed from alertSettingsUseCaseProvider in
   * injectMembers.
   */
  public static void injectAlertSettingsUseCase(SettingsFragment instance,
      AlertSettingsUseCase alertSettingsUseCase) {
    instance.alertSettingsUseCase = alertSettingsUseCase;
  }

  /**
   * Direct write of the cookie store. Whether fragments share one store depends on how
   * persistentCookieStoreProvider is bound.
   */
  public static void injectPersistentCookieStore(SettingsFragment instance,
      PersistentCookieStore persistentCookieStore) {
    instance.persistentCookieStore = persistentCookieStore;
  }

  /**
   * Direct write of the last own field; injectMembers calls it last, so it runs only if every
   * earlier provider returned without throwing.
   */
  public static void injectRentalSavedSearchUseCase(SettingsFragment instance,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    instance.rentalSavedSearchUseCase = rentalSavedSearchUseCase;
  }
}
