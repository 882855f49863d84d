/*
 * Fills the injectable fields of a PostTourWelcomeBackActivity from twenty-two providers supplied
 * at construction. injectMembers first sets the seventeen members inherited from
 * AbstractRedfinActivity through that class's own members injector. It then assigns the five
 * fields declared on PostTourWelcomeBackActivity itself through the static helpers in this class.
 * The public constructor and the static create method build equal injectors. Each static inject
 * method can also be called on its own to set a single field.
 */
package com.garraro.android.activity.welcomeBack;

import com.google.gson.Gson;
import com.garraro.android.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.PostTourWelcomeBackUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.NotificationController;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.viewmodel.welcomeBack.PostTourWelcomeBackViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostTourWelcomeBackActivity_MembersInjector implements MembersInjector<PostTourWelcomeBackActivity> {
  /**
   * Each field holds a provider rather than a value. get() is only called inside injectMembers, so
   * building this injector resolves nothing.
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

  private final Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PostTourWelcomeBackViewModel.Factory> factoryProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  /**
   * Stores each provider without calling it. Every parameter has a distinct Provider type, so an
   * argument passed in the wrong position fails to compile instead of filling the wrong field. A
   * null provider is not checked here and only fails when injectMembers calls get() on it.
   */
  public PostTourWelcomeBackActivity_MembersInjector(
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
      Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<PostTourWelcomeBackViewModel.Factory> factoryProvider,
      Provider<NotificationController> notificationControllerProvider) {
    // The assignments match the parameter list one to one. Adding a dependency means adding a
    // field, a parameter here and in create, an assignment, and a line in injectMembers.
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
    this.postTourWelcomeBackUseCaseProvider = postTourWelcomeBackUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.factoryProvider = factoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  /**
   * Static factory that passes its twenty-two providers unchanged to the constructor and returns
   * the result typed as the MembersInjector interface.
   */
  public static MembersInjector<PostTourWelcomeBackActivity> create(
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
      Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<PostTourWelcomeBackViewModel.Factory> factoryProvider,
      Provider<NotificationController> notificationControllerProvider) {
    // The arguments are forwarded in exactly the constructor's parameter order, so the two
    // parameter lists must be kept in step.
    return new PostTourWelcomeBackActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, postTourWelcomeBackUseCaseProvider, homeUseCaseProvider, gsonProvider, factoryProvider, notificationControllerProvider);
  }

  /**
   * Calls get() on every provider once per invocation. Calling this twice on one activity requests
   * every dependency again and overwrites each field. Whether get() returns a shared or a fresh
   * object depends on how each binding is scoped. The injected flag in
   * Hilt_PostTourWelcomeBackActivity keeps a second call from reaching this method through
   * inject().
   */
  @Override
  public void injectMembers(PostTourWelcomeBackActivity instance) {
    // Inherited members go first, through AbstractRedfinActivity_MembersInjector, so this class
    // never assigns the superclass's fields directly.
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
    // The five members declared on PostTourWelcomeBackActivity are set only after all seventeen
    // inherited ones, using the static helpers below.
    injectPostTourWelcomeBackUseCase(instance, postTourWelcomeBackUseCaseProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectGson(instance, gsonProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
  }

  /**
   * Writes the field directly, so postTourWelcomeBackUseCase must be non-private on
   * PostTourWelcomeBackActivity. The value is stored as given, with no null check.
   */
  public static void injectPostTourWelcomeBackUseCase(PostTourWelcomeBackActivity instance,
      PostTourWelcomeBackUseCase postTourWelcomeBackUseCase) {
    instance.postTourWelcomeBackUseCase = postTourWelcomeBackUseCase;
  }

  /**
   * Same direct assignment pattern: homeUseCase on the activity must stay reachable from this
   * package, or this line stops compiling.
   */
  public static void injectHomeUseCase(PostTourWelcomeBackActivity instance,
      HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  /**
   * Stores the Gson instance on the activity. Because this helper is public and static, it can set
   * just this one field without building the whole injector.
   */
  public static void injectGson(PostTourWelcomeBackActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Fills the activity's field named factory with the view model factory, so renaming that field
   * on the activity must be matched here.
   */
  public static void injectFactory(PostTourWelcomeBackActivity instance,
      PostTourWelcomeBackViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Last assignment made by injectMembers. It replaces any value already held in the field.
   */
  public static void injectNotificationController(PostTourWelcomeBackActivity instance,
      NotificationController notificationController) {
    instance.notificationController = notificationController;
  }
}
