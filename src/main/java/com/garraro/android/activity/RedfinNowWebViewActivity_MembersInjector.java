/*
 * Fills the injectable fields of a RedfinNowWebViewActivity from twenty-one javax.inject Provider
 * objects held in final fields. The constructor and the static create method only store the
 * providers, and no get() call is made until injectMembers runs. injectMembers calls get() once on
 * each provider and passes the result to a static setter. It sets the seventeen dependencies
 * handled by AbstractRedfinActivity_MembersInjector first, then the two handled by
 * AbstractWebViewActivity_MembersInjector, then the activity's own two fields through the public
 * static setters at the end of this class.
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
import com.garraro.android.net.ApiClient;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.ownerUploadedPhotos.OwnerPhotoUploadLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state about any activity, so one injector can serve any number of activities. Calling
 * injectMembers again on the same activity overwrites every field with whatever its provider
 * returns at that moment.
 */
public final class RedfinNowWebViewActivity_MembersInjector implements MembersInjector<RedfinNowWebViewActivity> {
  /**
   * Each provider field is final and assigned once in the constructor. The order of these
   * declarations has no effect; only the call order in injectMembers decides when each get() runs.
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
   * This provider and webviewHelperProvider feed AbstractWebViewActivity_MembersInjector's setters
   * rather than the AbstractRedfinActivity ones.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  /**
   * This provider and redfinUrlUseCaseProvider are the only two whose targets this class assigns
   * itself, through injectOwnerPhotoUploadLauncher and injectRedfinUrlUseCase.
   */
  private final Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  /**
   * Stores each argument without checking it. A null provider is accepted here and only fails,
   * with a NullPointerException, when injectMembers calls get() on it. Every parameter has a
   * distinct type, so an argument passed in the wrong position fails to compile rather than wiring
   * the wrong dependency.
   */
  public RedfinNowWebViewActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<ApiClient> apiClientProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider,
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
    this.apiClientProvider = apiClientProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.ownerPhotoUploadLauncherProvider = ownerPhotoUploadLauncherProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  /**
   * Static factory that forwards its twenty-one arguments to the constructor in the same order.
   * Callers get back the MembersInjector interface type rather than this concrete class.
   */
  public static MembersInjector<RedfinNowWebViewActivity> create(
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
      Provider<ApiClient> apiClientProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new RedfinNowWebViewActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, apiClientProvider, webviewHelperProvider, ownerPhotoUploadLauncherProvider, redfinUrlUseCaseProvider);
  }

  /**
   * Makes exactly one get() call per provider on each invocation, in a fixed order. If any get()
   * or setter throws, the calls after it never run. The activity is then left partly filled:
   * earlier fields hold new values and later ones keep whatever they held before, which is null on
   * a first injection.
   */
  @Override
  public void injectMembers(RedfinNowWebViewActivity instance) {
    // These seventeen lines match the first seventeen of
    // RentalSavedSearchEditActivity_MembersInjector.injectMembers. A dependency added to the
    // shared AbstractRedfinActivity setters therefore has to be added in both places.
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
    // These two dependencies go through AbstractWebViewActivity_MembersInjector, which
    // RentalSavedSearchEditActivity_MembersInjector never calls. They are set after all the
    // AbstractRedfinActivity ones.
    AbstractWebViewActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    AbstractWebViewActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    // The activity's own fields are set last, through this class's static setters below.
    injectOwnerPhotoUploadLauncher(instance, ownerPhotoUploadLauncherProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so ownerPhotoUploadLauncher on the activity cannot be private; it
   * must be visible within this package. A null instance throws NullPointerException, while a null
   * launcher is stored as is. Being public and static, this setter can be called without building
   * an injector.
   */
  public static void injectOwnerPhotoUploadLauncher(RedfinNowWebViewActivity instance,
      OwnerPhotoUploadLauncher ownerPhotoUploadLauncher) {
    instance.ownerPhotoUploadLauncher = ownerPhotoUploadLauncher;
  }

  /**
   * Same direct field write as above, for redfinUrlUseCase. A null value is stored without any
   * check.
   */
  public static void injectRedfinUrlUseCase(RedfinNowWebViewActivity instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }
}
