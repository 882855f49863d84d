/*
 * Fills the injectable fields of a FeedSettingsActivity from eighteen providers. Construction only
 * stores the providers. injectMembers later calls get() on each, writes the seventeen base
 * activity fields through the base class's static injector methods, and then sets
 * experimentTracker, the one field FeedSettingsActivity declares itself. injectExperimentTracker
 * can also be called alone to set that field without an injector.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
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

import javax.inject.Provider;

/**
 * Holds no state besides the final providers, so one instance can inject any number of
 * FeedSettingsActivity objects.
 */
public final class FeedSettingsActivity_MembersInjector implements MembersInjector<FeedSettingsActivity> {
  /**
   * The first seventeen providers match the base-class providers of FeedActivity_MembersInjector
   * in type and order; only experimentTrackerProvider is specific to this activity.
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

  /**
   * Feeds only the base class's push notification manager field; unlike the feed activity's
   * injector, there is no second provider of this type here.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * The only provider whose value lands in a field declared by FeedSettingsActivity itself.
   */
  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Stores the providers without calling or null-checking them; a null provider fails only when
   * injectMembers calls get() on it.
   */
  public FeedSettingsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<ExperimentTracker> experimentTrackerProvider) {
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
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  /**
   * Static factory that forwards its eighteen arguments to the constructor in the same order and
   * returns the injector as the MembersInjector interface.
   */
  public static MembersInjector<FeedSettingsActivity> create(Provider<LoginHelper> loginHelperProvider,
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
      Provider<ExperimentTracker> experimentTrackerProvider) {
    return new FeedSettingsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, experimentTrackerProvider);
  }

  /**
   * The order is fixed: base-class fields first, then experimentTracker. Each get() runs once per
   * call, so whether instances are shared between activities depends on the provider's binding. If
   * a get() throws, the fields after it keep their prior values.
   */
  @Override
  public void injectMembers(FeedSettingsActivity instance) {
    // Base-class fields go through the base class's static injectors, so each write uses the same
    // code as for every other activity subclass.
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
    // Written last, after all base-class fields are in place.
    injectExperimentTracker(instance, experimentTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package. Null is stored as given,
   * and a repeated call overwrites the earlier value.
   */
  public static void injectExperimentTracker(FeedSettingsActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }
}
