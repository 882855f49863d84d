/*
 * Fills twelve injectable fields of an already constructed DebugOptionsFragment from javax.inject
 * providers. Unlike the AppReviewDebugFragment and ClusterConfigFragment injectors, it calls no
 * base-class injector: every field, including AppState, Bouncer, LoginManager and the location
 * manager, is written by one of this class's own public static setters. create and the constructor
 * store the providers in one fixed order, and nothing is resolved until injectMembers. That method
 * asks each provider once and passes the value to the matching setter in the same order.
 */
package com.garraro.android.fragment.debug;

import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.GeofenceManager;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.AlertsEmailHelper;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugOptionsFragment_MembersInjector implements MembersInjector<DebugOptionsFragment> {
  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  /**
   * Despite the field name, this is a Provider of GoogleApiClientProvider. Its get() yields the
   * GoogleApiClientProvider object that is stored in the fragment's googleApiClientProvider field.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  /**
   * Supplies a LegacyRedfinForegroundLocationManager that is stored in the fragment's
   * redfinLocationManager field, so the field, parameter and setter use that shorter name rather
   * than the type's.
   */
  private final Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * Stores the providers as given, without null checks, so a null provider surfaces as a
   * NullPointerException only when injectMembers calls get(). All twelve types differ, so a
   * mismatched order fails to compile rather than silently crossing values.
   */
  public DebugOptionsFragment_MembersInjector(Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider) {
    this.alertsEmailHelperProvider = alertsEmailHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
  }

  /**
   * Static factory that returns a fresh injector on each call, passing its arguments to the
   * constructor unchanged and in the same order.
   */
  public static MembersInjector<DebugOptionsFragment> create(
      Provider<AlertsEmailHelper> alertsEmailHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider) {
    return new DebugOptionsFragment_MembersInjector(alertsEmailHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, directAccessUseCaseProvider, geofenceManagerProvider, googleApiClientProvider, loginManagerProvider, persistentCookieStoreProvider, redfinLocationManagerProvider, saveAppStateRequesterProvider, appOnboardingUseCaseProvider);
  }

  /**
   * Resolves each provider exactly once per call and assigns the result right away. If a get()
   * throws, the remaining fields stay unset and the fragment is left partly injected. A second
   * call on the same fragment overwrites all twelve fields.
   */
  @Override
  public void injectMembers(DebugOptionsFragment instance) {
    injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    injectDirectAccessUseCase(instance, directAccessUseCaseProvider.get());
    injectGeofenceManager(instance, geofenceManagerProvider.get());
    // Receives the GoogleApiClientProvider instance itself, not the injector's provider wrapper
    // around it.
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
    injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
  }

  /**
   * Each static setter here is a plain field assignment with no validation: a null value is stored
   * as is, and a null instance throws NullPointerException. Being public and static, any one of
   * them can set a single field without building the injector.
   */
  public static void injectAlertsEmailHelper(DebugOptionsFragment instance,
      AlertsEmailHelper alertsEmailHelper) {
    instance.alertsEmailHelper = alertsEmailHelper;
  }

  /**
   * Writes instance.appState itself, whereas the AppReviewDebugFragment and ClusterConfigFragment
   * injectors first pass AppState to the base-class setter.
   */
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

  public static void injectDirectAccessUseCase(DebugOptionsFragment instance,
      DirectAccessUseCase directAccessUseCase) {
    instance.directAccessUseCase = directAccessUseCase;
  }

  public static void injectGeofenceManager(DebugOptionsFragment instance,
      GeofenceManager geofenceManager) {
    instance.geofenceManager = geofenceManager;
  }

  public static void injectGoogleApiClientProvider(DebugOptionsFragment instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  public static void injectLoginManager(DebugOptionsFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectPersistentCookieStore(DebugOptionsFragment instance,
      PersistentCookieStore persistentCookieStore) {
    instance.persistentCookieStore = persistentCookieStore;
  }

  public static void injectRedfinLocationManager(DebugOptionsFragment instance,
      LegacyRedfinForegroundLocationManager redfinLocationManager) {
    instance.redfinLocationManager = redfinLocationManager;
  }

  public static void injectSaveAppStateRequester(DebugOptionsFragment instance,
      SaveAppStateRequester saveAppStateRequester) {
    instance.saveAppStateRequester = saveAppStateRequester;
  }

  /**
   * Set last by injectMembers, after the other eleven fields.
   */
  public static void injectAppOnboardingUseCase(DebugOptionsFragment instance,
      AppOnboardingUseCase appOnboardingUseCase) {
    instance.appOnboardingUseCase = appOnboardingUseCase;
  }
}
