/*
 * Fills the dependencies of OwnerVerificationActivity under Dagger's MembersInjector contract. It
 * keeps one javax.inject.Provider per dependency, all handed in through the constructor or create
 * in one fixed order. injectMembers calls get on each provider and writes each result into the
 * instance. Seventeen values go to base-class fields through that base class's own static injector
 * methods, and the eighteenth goes into the activity's URL use-case field.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities.
 */
public final class OwnerVerificationActivity_MembersInjector implements MembersInjector<OwnerVerificationActivity> {
  /**
   * Providers are kept rather than values, so get runs at each injection. Whether instances are
   * shared then depends on the scope of each binding.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GoogleOneTapModel> googleOneTapModelProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  /**
   * Stores each provider exactly as given, without null checks. A null provider fails only later,
   * when injectMembers calls get on it.
   */
  public OwnerVerificationActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.googleOneTapModelProvider = googleOneTapModelProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Every parameter has a
   * distinct Provider type, so swapped arguments fail to compile.
   */
  public static MembersInjector<OwnerVerificationActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    // Forwards all eighteen providers in declaration order.
    return new OwnerVerificationActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, redfinUrlUseCaseProvider);
  }

  @Override
  public void injectMembers(OwnerVerificationActivity instance) {
    // Base-class fields are written first and the activity's own field last, so by the final
    // assignment all inherited dependencies are already set.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGoogleOneTapModel(instance, googleOneTapModelProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // Routed through the static method below, so the field can also be set directly without
    // building an injector.
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
  }

  /**
   * The annotation names the field this method writes. The assignment below reaches it directly,
   * so the field must stay non-private and in the same package.
   */
  @InjectedFieldSignature("com.garraro.android.activity.OwnerVerificationActivity.redfinUrlUseCase")
  public static void injectRedfinUrlUseCase(OwnerVerificationActivity instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    // Plain assignment that overwrites whatever value the field held before.
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }
}
