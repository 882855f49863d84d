/*
 * Fills the dependency fields of a MultiStageAskAQuestionActivity for Dagger. The constructor, and
 * the static create factory that forwards to it, store twenty providers without calling them. Only
 * injectMembers asks the providers for values, once each per call. It first hands seventeen values
 * to the parent activity's injector helpers, then sets the three fields this activity declares
 * through its own static setters. Because the activity's own setters run last, their values are
 * the ones left in place wherever a field is written in both steps.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.AskAQuestionUseCase;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.TourUseCase;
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
 * Holds only final providers and no per-activity state, so one injector can serve any number of
 * activity instances.
 */
public final class MultiStageAskAQuestionActivity_MembersInjector implements MembersInjector<MultiStageAskAQuestionActivity> {
  /**
   * Providers for the seventeen parent-activity values, declared in the same order injectMembers
   * reads them.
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

  /**
   * Providers for the fields this activity declares itself, read after all the parent values.
   */
  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  /**
   * A second provider of the same Bouncer type, kept apart from bouncerProvider. It feeds this
   * activity's own bouncer setter, while bouncerProvider feeds the parent helper, so the two
   * bindings may supply different objects.
   */
  private final Provider<Bouncer> secondBouncerProvider;

  /**
   * Only stores the providers. No get() runs here, so building the injector creates none of the
   * dependencies. Arguments are positional, and bouncerProvider and secondBouncerProvider share
   * one type, so passing them swapped still compiles but sends each Bouncer to the other setter.
   */
  public MultiStageAskAQuestionActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<Bouncer> secondBouncerProvider) {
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
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.secondBouncerProvider = secondBouncerProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor, forwarded in identical order.
   * A change to one list has to be made in both lists and in the forwarding call.
   */
  public static MembersInjector<MultiStageAskAQuestionActivity> create(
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
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<Bouncer> secondBouncerProvider) {
    return new MultiStageAskAQuestionActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, askAQuestionUseCaseProvider, tourUseCaseProvider, secondBouncerProvider);
  }

  /**
   * Calls get() on every provider once per invocation, so whether two activities share a value
   * depends on each binding's scope, not on this class. A null instance is not rejected up front.
   * If any provider throws, injection stops there and every later field stays unset.
   */
  @Override
  public void injectMembers(MultiStageAskAQuestionActivity instance) {
    // Parent-class fields go first, in declaration order of their providers.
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
    // This activity's own fields are set only after every parent helper has run.
    injectAskAQuestionUseCase(instance, askAQuestionUseCaseProvider.get());
    injectTourUseCase(instance, tourUseCaseProvider.get());
    // Runs after the parent helper call that used bouncerProvider. If instance.bouncer names the
    // field that helper writes, then with bouncerProvider giving A and secondBouncerProvider
    // giving B, the activity ends up holding B. Moving this call earlier would flip that to A.
    injectBouncer(instance, secondBouncerProvider.get());
  }

  /**
   * Public and static, so a caller can set the field with a value it already holds, without a
   * provider. The assignment is direct, so askAQuestionUseCase must stay visible from this
   * package. A null value is stored as given, and a null instance throws NullPointerException.
   */
  public static void injectAskAQuestionUseCase(MultiStageAskAQuestionActivity instance,
      AskAQuestionUseCase AskAQuestionUseCase) {
    instance.askAQuestionUseCase = AskAQuestionUseCase;
  }

  /**
   * Same direct assignment as the setter above: tourUseCase must stay visible from this package,
   * and a null value is stored unchanged.
   */
  public static void injectTourUseCase(MultiStageAskAQuestionActivity instance,
      TourUseCase TourUseCase) {
    instance.tourUseCase = TourUseCase;
  }

  /**
   * Writes instance.bouncer directly. Unqualified calls to injectBouncer in this class resolve to
   * this method, while the parent's same-named helper is reached only through its class qualifier.
   */
  public static void injectBouncer(MultiStageAskAQuestionActivity instance, Bouncer Bouncer) {
    instance.bouncer = Bouncer;
  }
}
