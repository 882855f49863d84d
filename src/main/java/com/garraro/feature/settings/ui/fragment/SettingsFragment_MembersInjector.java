/*
 * Fills a SettingsFragment's injected fields from eighteen Dagger providers. The constructor and
 * create only store the providers, and nothing is requested from them until injectMembers runs.
 * That method first hands twelve values to the static setters of
 * AbstractRedfinFragment_MembersInjector. It then sets six fields of SettingsFragment through this
 * class's own static helpers. Each provider is asked once per injectMembers call, so injecting two
 * fragments calls each get() twice. Whether those calls return the same object depends on the
 * bindings behind the providers.
 */
package com.garraro.feature.settings.ui.fragment;

import com.garraro.android.core.domain.AlertSettingsUseCase;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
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
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector contract for SettingsFragment. It injects into a fragment
 * that already exists rather than building one, so the caller creates the fragment and must call
 * injectMembers before anything reads these fields, which stay null until then.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // The first twelve providers, from here through appNotificationsUseCaseProvider, feed the
  // setters of AbstractRedfinFragment_MembersInjector. The last six feed the fields that this
  // class's static helpers write on SettingsFragment.
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  // Supplies the LoginManager passed to AbstractRedfinFragment_MembersInjector.injectLoginManager.
  // It is a separate provider from loginManagerProvider2 below, even though both carry the same
  // type.
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  // Second LoginManager provider, used only for the loginManager field written by this class's
  // injectLoginManager. The two LoginManager providers are requested independently, so they yield
  // one shared object only if their bindings make it so.
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  // Stores the providers without calling them and without null checks. A null provider surfaces
  // only as a NullPointerException when injectMembers calls its get().
  public SettingsFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<LoginManager> loginManagerProvider2, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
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
    this.loginManagerProvider2 = loginManagerProvider2;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.alertSettingsUseCaseProvider = alertSettingsUseCaseProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
  }

  // Static factory with the same parameter order as the constructor. Two parameters share the type
  // Provider<LoginManager>, so swapping loginManagerProvider and loginManagerProvider2 would still
  // compile but would route each LoginManager to the other field. Callers must keep the positional
  // order exactly.
  public static MembersInjector<SettingsFragment> create(Provider<AppState> appStateProvider,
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
      Provider<LoginManager> loginManagerProvider2, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    return new SettingsFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, loginManagerProvider2, loginUseCaseProvider, pushNotificationManagerProvider, alertSettingsUseCaseProvider, persistentCookieStoreProvider, rentalSavedSearchUseCaseProvider);
  }

  // Requests each provider once and writes the result straight into the fragment, in field
  // declaration order. The AbstractRedfinFragment_MembersInjector setters run first and this
  // class's helpers last, so if two assignments ever reached the same field, the later one would
  // win. An exception thrown by any get() stops injection at that point and leaves every later
  // field unset.
  @Override
  public void injectMembers(SettingsFragment instance) {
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
    // From here on, the fields are written by this class's static helpers. This call uses the
    // second LoginManager provider, not loginManagerProvider.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectAlertSettingsUseCase(instance, alertSettingsUseCaseProvider.get());
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    // Last assignment. Adding a dependency means adding a field, a constructor parameter and a
    // create parameter, a get() call here, and a setter below, all kept in the same relative
    // order.
    injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
  }

  // Each static setter assigns one field directly, so the target field cannot be private. The
  // value is stored as given, null included, and other code can reuse a setter the way this class
  // reuses AbstractRedfinFragment_MembersInjector.
  public static void injectLoginManager(SettingsFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  // Writes the value that injectMembers obtained from loginUseCaseProvider, with no check on it.
  public static void injectLoginUseCase(SettingsFragment instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  // Receives the value from pushNotificationManagerProvider during injectMembers.
  public static void injectPushNotificationManager(SettingsFragment instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  // Receives the value from alertSettingsUseCaseProvider during injectMembers.
  public static void injectAlertSettingsUseCase(SettingsFragment instance,
      AlertSettingsUseCase alertSettingsUseCase) {
    instance.alertSettingsUseCase = alertSettingsUseCase;
  }

  // Receives the value from persistentCookieStoreProvider during injectMembers.
  public static void injectPersistentCookieStore(SettingsFragment instance,
      PersistentCookieStore persistentCookieStore) {
    instance.persistentCookieStore = persistentCookieStore;
  }

  // Receives the value from rentalSavedSearchUseCaseProvider, the final get() call in
  // injectMembers.
  public static void injectRentalSavedSearchUseCase(SettingsFragment instance,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    instance.rentalSavedSearchUseCase = rentalSavedSearchUseCase;
  }
}
