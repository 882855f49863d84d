/*
 * Fills the injected members of a MultiStageAskAQuestionActivity from twenty-two Providers stored
 * at construction. injectMembers first takes a value from each of the first nineteen providers and
 * hands it to the matching static helper on AbstractRedfinActivity_MembersInjector. It then sets
 * the activity's own askAQuestionUseCase, tourUseCase and bouncer through the three static inject
 * methods at the end of the class. Every injectMembers call invokes get() once on each provider,
 * so whether instances are shared between activities depends on how each Provider is bound. The
 * static helpers can also be called on their own to set a single field.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GoogleOneTapModel;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiStageAskAQuestionActivity_MembersInjector implements MembersInjector<MultiStageAskAQuestionActivity> {
  /**
   * Every Provider field is final and assigned once in the constructor; the value it yields is
   * fetched only when injectMembers runs, not when the injector is built.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Supplies the Bouncer handed to the base-class helper; the activity's own bouncer comes from
   * secondBouncerProvider.
   */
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

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * This provider and the next two feed fields declared on MultiStageAskAQuestionActivity itself
   * rather than going through the base-class injector.
   */
  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  /**
   * A second Provider<Bouncer>, separate from bouncerProvider; its value is written by this
   * class's own injectBouncer after all base-class members are set.
   */
  private final Provider<Bouncer> secondBouncerProvider;

  /**
   * Stores each provider as given with no null checks, so a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public MultiStageAskAQuestionActivity_MembersInjector(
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<Bouncer> secondBouncerProvider) {
    // Assignment order has no effect; only the order of the calls in injectMembers matters.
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
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.secondBouncerProvider = secondBouncerProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor. The argument order must match
   * exactly, because bouncerProvider and secondBouncerProvider are both Provider<Bouncer>:
   * swapping them still compiles but sends each Bouncer to the other field.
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<Bouncer> secondBouncerProvider) {
    return new MultiStageAskAQuestionActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, askAQuestionUseCaseProvider, tourUseCaseProvider, secondBouncerProvider);
  }

  /**
   * Sets all members in two phases: the base-class members first, then the three declared on this
   * activity. Every provider is queried on each call, so injecting the same instance twice fetches
   * fresh values and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(MultiStageAskAQuestionActivity instance) {
    // Base-class members go through static helpers that take the instance plus a value fetched
    // from the provider at that moment.
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectGoogleOneTapModel(instance, googleOneTapModelProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // From here on only this class's own members are set, and each assignment runs after every
    // base-class assignment above.
    injectAskAQuestionUseCase(instance, askAQuestionUseCaseProvider.get());
    injectTourUseCase(instance, tourUseCaseProvider.get());
    // Runs last. The bouncer field as seen from MultiStageAskAQuestionActivity ends up holding
    // secondBouncerProvider's value, even when it names the same field that the base-class
    // injectBouncer set a moment earlier.
    injectBouncer(instance, secondBouncerProvider.get());
  }

  /**
   * Writes the field directly, with no null check. The field must therefore be visible from this
   * package, and the method can be used on its own to replace the use case on an existing
   * instance.
   */
  public static void injectAskAQuestionUseCase(MultiStageAskAQuestionActivity instance,
      AskAQuestionUseCase askAQuestionUseCase) {
    instance.askAQuestionUseCase = askAQuestionUseCase;
  }

  /**
   * Same pattern as injectAskAQuestionUseCase: a plain field write on the instance with nothing
   * validated.
   */
  public static void injectTourUseCase(MultiStageAskAQuestionActivity instance,
      TourUseCase tourUseCase) {
    instance.tourUseCase = tourUseCase;
  }

  /**
   * A plain field write. Because injectMembers calls it after the base-class bouncer helper, its
   * value wins wherever both refer to the same field.
   */
  public static void injectBouncer(MultiStageAskAQuestionActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
