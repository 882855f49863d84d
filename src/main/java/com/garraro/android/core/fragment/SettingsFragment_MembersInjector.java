/*
 * Fills a SettingsFragment's injectable fields from twenty-one providers kept since construction.
 * The create factory and the constructor take the providers in one fixed order and only store
 * them. Each injectMembers call then reads every provider once and writes the results into the
 * fragment. The fifteen values for the base fragment class go first, through that class's static
 * injectors. Then the six fields SettingsFragment declares itself are set by the public static
 * methods here, which can also be called on their own to set one field.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.domain.AlertSettingsUseCase;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.notifications.PushNotificationManager;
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
 * Implements Dagger's MembersInjector for SettingsFragment. The suppressions only silence
 * unchecked, raw-type and Kotlin-internal warnings and do not alter behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // The fifteen providers from here through appNotificationsUseCaseProvider serve the base
  // fragment class. They are untouched until injectMembers runs.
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

  // This second LoginManager provider is distinct from loginManagerProvider. Its value is written
  // to SettingsFragment's own loginManager field, while the other reaches the base class, so each
  // can be bound independently.
  private final Provider<LoginManager> fragmentLoginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  // The constructor stores the providers without calling any of them. LoginManager is the only
  // repeated type, sixth and sixteenth, so swapping those two arguments compiles but sends each
  // value to the other field.
  public SettingsFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<LoginManager> fragmentLoginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    // Nothing is checked for null here. A null provider surfaces as a NullPointerException only
    // when injectMembers calls get on it.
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
    this.fragmentLoginManagerProvider = fragmentLoginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.alertSettingsUseCaseProvider = alertSettingsUseCaseProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
  }

  // This static factory passes its providers positionally to the constructor and returns the
  // MembersInjector interface type.
  public static MembersInjector<SettingsFragment> create(Provider<AppState> appStateProvider,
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
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<LoginManager> fragmentLoginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    // The arguments keep declaration order. The fifteen base providers come first, then
    // fragmentLoginManagerProvider as the sixteenth, then the five other fragment-specific ones.
    return new SettingsFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, fragmentLoginManagerProvider, loginUseCaseProvider, pushNotificationManagerProvider, alertSettingsUseCaseProvider, persistentCookieStoreProvider, rentalSavedSearchUseCaseProvider);
  }

  // Every call reads each provider again, so repeated injection may assign fresh objects,
  // depending on binding scope. If a provider throws partway, earlier fields keep their new values
  // and later ones are left as they were.
  @Override
  public void injectMembers(SettingsFragment instance) {
    // Base-class fields are written first, through the base fragment injector's static methods, in
    // the order the fifteen base providers are declared.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    // This base-class login manager comes from loginManagerProvider. SettingsFragment's own
    // loginManager field is assigned later from a different provider.
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    // Only the base class receives a HomeSearchUseCase from this injector. No fragment-level copy
    // is set further down.
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // Fragment-level fields follow the base ones, so base dependencies are already set. If both
    // injectors write the same loginManager field, this later value is the one that remains.
    injectLoginManager(instance, fragmentLoginManagerProvider.get());
    // Each of the remaining five setters writes a different field, so their order relative to one
    // another does not change the result.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectAlertSettingsUseCase(instance, alertSettingsUseCaseProvider.get());
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
  }

  // Writes directly to the fragment's loginManager field, which must therefore be reachable from
  // this package. The value is stored as given, including null.
  public static void injectLoginManager(SettingsFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  // Direct assignment with no check. Any earlier loginUseCase in the fragment is replaced.
  public static void injectLoginUseCase(SettingsFragment instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  // Stores the push-notification manager exactly as passed. The injector does not keep it.
  public static void injectPushNotificationManager(SettingsFragment instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  // Public like the other setters, so a caller can set just alertSettingsUseCase without running
  // injectMembers.
  public static void injectAlertSettingsUseCase(SettingsFragment instance,
      AlertSettingsUseCase alertSettingsUseCase) {
    instance.alertSettingsUseCase = alertSettingsUseCase;
  }

  // Assigns the cookie store as given. Which instance arrives depends solely on
  // persistentCookieStoreProvider's binding.
  public static void injectPersistentCookieStore(SettingsFragment instance,
      PersistentCookieStore persistentCookieStore) {
    instance.persistentCookieStore = persistentCookieStore;
  }

  // This is the last setter injectMembers calls, so rentalSavedSearchUseCase is the final field
  // filled.
  public static void injectRentalSavedSearchUseCase(SettingsFragment instance,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    instance.rentalSavedSearchUseCase = rentalSavedSearchUseCase;
  }
}
