/*
 * Fills every injectable field of a PostTourWelcomeBackActivity from twenty-one providers. The
 * constructor, or create, only stores the providers. injectMembers is what reads them, calling
 * get() on each exactly once per call and passing the value to a setter. Sixteen of those values
 * go through the base-class setters in AbstractRedfinActivity_MembersInjector. The remaining five
 * go through this class's own static setters, which assign PostTourWelcomeBackActivity fields
 * directly. Base-class values are set before the activity's own, in the order the providers are
 * declared.
 */
package com.garraro.android.core.activity.welcomeBack;

import com.google.gson.Gson;
import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.PostTourWelcomeBackUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.NotificationController;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.viewmodel.welcomeBack.PostTourWelcomeBackViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PostTourWelcomeBackActivity_MembersInjector implements MembersInjector<PostTourWelcomeBackActivity> {
  /**
   * Providers from here through rentalSavedSearchUseCaseProvider are handed only to base-class
   * setters; this class never assigns those fields itself.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * Last of the sixteen base-class providers; the five declared below feed this class's own
   * setters.
   */
  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * Source for the activity's postTourWelcomeBackUseCase field, written by
   * injectPostTourWelcomeBackUseCase.
   */
  private final Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * Supplies the Gson object stored in the activity's gson field.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Supplies a PostTourWelcomeBackViewModel.Factory, which injectFactory stores in the activity
   * field named factory.
   */
  private final Provider<PostTourWelcomeBackViewModel.Factory> factoryProvider;

  /**
   * Last provider read by injectMembers, so notificationController is the final field assigned.
   */
  private final Provider<NotificationController> notificationControllerProvider;

  /**
   * All twenty-one parameter types differ, so passing providers in the wrong order fails to
   * compile instead of wiring a dependency into the wrong field.
   */
  public PostTourWelcomeBackActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<PostTourWelcomeBackViewModel.Factory> factoryProvider,
      Provider<NotificationController> notificationControllerProvider) {
    // Only references are stored; no provider is asked for a value until injectMembers runs, so
    // construction triggers nothing inside the providers.
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.postTourWelcomeBackUseCaseProvider = postTourWelcomeBackUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.factoryProvider = factoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; the result is typed as
   * MembersInjector, so a caller sees only injectMembers.
   */
  public static MembersInjector<PostTourWelcomeBackActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<PostTourWelcomeBackViewModel.Factory> factoryProvider,
      Provider<NotificationController> notificationControllerProvider) {
    return new PostTourWelcomeBackActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, postTourWelcomeBackUseCaseProvider, homeUseCaseProvider, gsonProvider, factoryProvider, notificationControllerProvider);
  }

  /**
   * Each call asks every provider for a value once; whether that is a new or shared object is up
   * to the provider, and it is stored as returned.
   */
  @Override
  public void injectMembers(PostTourWelcomeBackActivity instance) {
    // Base-class fields go first; if any provider's get() throws, every field after it in this
    // sequence, including all five of the activity's own, stays unset.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // Last base-class assignment; rentalSavedSearchUseCase belongs to the set handled through the
    // base-class setters, not this class.
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // From here on the activity's own fields are set, through the static setters below.
    injectPostTourWelcomeBackUseCase(instance, postTourWelcomeBackUseCaseProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectGson(instance, gsonProvider.get());
    // The ViewModel factory lands in a field named factory, not one named after its type.
    injectFactory(instance, factoryProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so that field must be visible from this
   * package; calling it alone changes only that field.
   */
  public static void injectPostTourWelcomeBackUseCase(PostTourWelcomeBackActivity instance,
      PostTourWelcomeBackUseCase postTourWelcomeBackUseCase) {
    instance.postTourWelcomeBackUseCase = postTourWelcomeBackUseCase;
  }

  /**
   * Sets homeUseCase and nothing else, with the value the caller supplies.
   */
  public static void injectHomeUseCase(PostTourWelcomeBackActivity instance,
      HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  /**
   * Sets only gson; the caller chooses the instance.
   */
  public static void injectGson(PostTourWelcomeBackActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Writes the ViewModel factory into the activity's factory field; no other field is touched.
   */
  public static void injectFactory(PostTourWelcomeBackActivity instance,
      PostTourWelcomeBackViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Sets only notificationController, the last of the activity's own fields in injectMembers.
   */
  public static void injectNotificationController(PostTourWelcomeBackActivity instance,
      NotificationController notificationController) {
    instance.notificationController = notificationController;
  }
}
