/*
 * Fills eleven fields of a DebugOptionsFragment from providers handed in at construction. The
 * constructor or create stores the providers. injectMembers then asks each provider for one value
 * and passes it to the matching static inject method, which writes it straight onto the fragment's
 * field. Because the writes are direct field assignments, every target field must be visible from
 * this package. The static methods can also be called one at a time, so code that already holds a
 * value can set a single field without going through the providers.
 */
package com.garraro.android.core.fragment.debug;

import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.AlertsEmailHelper;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DebugOptionsFragment_MembersInjector implements MembersInjector<DebugOptionsFragment> {
  /**
   * Each provider field feeds exactly one fragment field. Nothing here caches a value, so each
   * injectMembers call asks every provider again.
   */
  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * Keeps the providers as given, without checking for null. A null provider only fails later,
   * with a NullPointerException, when injectMembers calls get on it.
   */
  public DebugOptionsFragment_MembersInjector(Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    this.alertsEmailHelperProvider = alertsEmailHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
  }

  /**
   * Static factory equal to the constructor. Every parameter has a distinct provider type, so
   * passing them in the wrong order fails to compile.
   */
  public static MembersInjector<DebugOptionsFragment> create(
      Provider<AlertsEmailHelper> alertsEmailHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    return new DebugOptionsFragment_MembersInjector(alertsEmailHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, googleApiClientProvider, loginManagerProvider, persistentCookieStoreProvider, redfinLocationManagerProvider, saveAppStateRequesterProvider, appOnboardingUseCaseProvider, appNotificationsUseCaseProvider);
  }

  @Override
  public void injectMembers(DebugOptionsFragment instance) {
    // Calls get on each provider once, in the order below. If any get throws, the fields set
    // before it keep their new values and the ones after it keep whatever they held before.
    injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
    injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
  }

  /**
   * Writes the value as given, null included, replacing whatever the field held; the same holds
   * for every inject method below.
   */
  public static void injectAlertsEmailHelper(DebugOptionsFragment instance,
      AlertsEmailHelper alertsEmailHelper) {
    instance.alertsEmailHelper = alertsEmailHelper;
  }

  public static void injectAppState(DebugOptionsFragment instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectBouncer(DebugOptionsFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectDebugSettingsUseCase(DebugOptionsFragment instance,
      DebugSettingsUseCase debugSettingsUseCase) {
    instance.debugSettingsUseCase = debugSettingsUseCase;
  }

  /**
   * Sets the fragment's googleApiClientProvider field to a GoogleApiClientProvider object itself,
   * not to a dagger Provider wrapping it.
   */
  public static void injectGoogleApiClientProvider(DebugOptionsFragment instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  public static void injectLoginManager(DebugOptionsFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectPersistentCookieStore(DebugOptionsFragment instance,
      PersistentCookieStore persistentCookieStore) {
    instance.persistentCookieStore = persistentCookieStore;
  }

  /**
   * The field is named redfinLocationManager while its type is
   * LegacyRedfinForegroundLocationManager, so search by the field name when tracing its use in the
   * fragment.
   */
  public static void injectRedfinLocationManager(DebugOptionsFragment instance,
      LegacyRedfinForegroundLocationManager redfinLocationManager) {
    instance.redfinLocationManager = redfinLocationManager;
  }

  public static void injectSaveAppStateRequester(DebugOptionsFragment instance,
      SaveAppStateRequester saveAppStateRequester) {
    instance.saveAppStateRequester = saveAppStateRequester;
  }

  public static void injectAppOnboardingUseCase(DebugOptionsFragment instance,
      AppOnboardingUseCase appOnboardingUseCase) {
    instance.appOnboardingUseCase = appOnboardingUseCase;
  }

  public static void injectAppNotificationsUseCase(DebugOptionsFragment instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }
}
