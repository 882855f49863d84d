/*
 * Fills the injectable fields of a ListingDetailsActivity from twenty-six Dagger providers held in
 * final fields. The constructor and the static create factory only store the providers, so nothing
 * is resolved until injectMembers runs. injectMembers calls get() on each provider once, in a
 * fixed order, and passes each result to a setter. The first seventeen values go through the base
 * activity's injector. The last nine go through this class's own static inject methods, each of
 * which writes one field of the activity directly and can also be called alone with a value
 * already in hand.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.RecentlyViewedUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.PhotosCalculator;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the final provider references, so one injector can serve any number of
 * activity instances. Each injectMembers call asks the providers again, and each provider's
 * binding decides whether two activities share an object.
 */
public final class ListingDetailsActivity_MembersInjector implements MembersInjector<ListingDetailsActivity> {
  /**
   * The providers from here down to appOnboardingUseCaseProvider feed the base activity's setters.
   * The ones after it feed fields set through this class's own static setters.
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

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * This is a second LoginManager provider, kept apart from loginManagerProvider. It feeds
   * injectLoginManager below, while the first one feeds the base injector's setter of the same
   * name.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  /**
   * This is a second Bouncer provider. Its value goes to this class's injectBouncer, while
   * bouncerProvider goes to the base injector's setter.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  /**
   * This is a second StatsDUseCase provider. Its value goes to this class's injectStatsDUseCase,
   * while statsDUseCaseProvider goes to the base injector's setter.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider2;

  /**
   * The parameter order matches the field order and the order create passes arguments in. Several
   * parameters share a type: two LoginManager, two Bouncer and two StatsDUseCase providers.
   * Swapping such a pair still compiles but sends each value to the other field.
   */
  public ListingDetailsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginManager> loginManagerProvider2, Provider<Bouncer> bouncerProvider2,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider2) {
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
    this.sharedStorageProvider = sharedStorageProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.bouncerProvider2 = bouncerProvider2;
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.statsDUseCaseProvider2 = statsDUseCaseProvider2;
  }

  /**
   * This static factory takes the same twenty-six providers in the same order as the constructor
   * and passes them through by position. It returns the result typed only as
   * MembersInjector<ListingDetailsActivity>.
   */
  public static MembersInjector<ListingDetailsActivity> create(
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
      Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginManager> loginManagerProvider2, Provider<Bouncer> bouncerProvider2,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider2) {
    return new ListingDetailsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, sharedStorageProvider, visibilityHelperProvider, loginManagerProvider2, bouncerProvider2, recentlyViewedUseCaseProvider, viewedOffMarketHomeUseCaseProvider, homeSearchUseCaseProvider, photosCalculatorProvider, statsDUseCaseProvider2);
  }

  /**
   * Resolves every provider at call time and assigns the results, setting the base-class fields
   * before this activity's own. If any get() throws, the exception propagates: fields assigned
   * earlier keep their new values, and every field after that point is left as it was.
   */
  @Override
  public void injectMembers(ListingDetailsActivity instance) {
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
    // From here on, the values go to fields reached through a ListingDetailsActivity reference,
    // using this class's static setters instead of the base injector's.
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    // This uses loginManagerProvider2, not the provider whose LoginManager was already passed to
    // the base setter above. Whether both calls yield the same object depends on how the two
    // providers are bound.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectRecentlyViewedUseCase(instance, recentlyViewedUseCaseProvider.get());
    injectViewedOffMarketHomeUseCase(instance, viewedOffMarketHomeUseCaseProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectPhotosCalculator(instance, photosCalculatorProvider.get());
    // This is the last step, so the StatsDUseCase for this class's field is fetched after every
    // other value has been assigned.
    injectStatsDUseCase(instance, statsDUseCaseProvider2.get());
  }

  /**
   * Writes the given value straight into the activity's field with no check, so a null argument
   * leaves the field null. Each static setter below works the same way, and calling one again
   * replaces the earlier reference.
   */
  public static void injectSharedStorage(ListingDetailsActivity instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectVisibilityHelper(ListingDetailsActivity instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * This sets the LoginManager field through a ListingDetailsActivity reference. It is a separate
   * method from the base injector's injectLoginManager, which injectMembers calls with a different
   * provider's value.
   */
  public static void injectLoginManager(ListingDetailsActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * It is distinct from the base injector's injectBouncer. injectMembers passes it the value from
   * bouncerProvider2.
   */
  public static void injectBouncer(ListingDetailsActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectRecentlyViewedUseCase(ListingDetailsActivity instance,
      RecentlyViewedUseCase recentlyViewedUseCase) {
    instance.recentlyViewedUseCase = recentlyViewedUseCase;
  }

  public static void injectViewedOffMarketHomeUseCase(ListingDetailsActivity instance,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase) {
    instance.viewedOffMarketHomeUseCase = viewedOffMarketHomeUseCase;
  }

  public static void injectHomeSearchUseCase(ListingDetailsActivity instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  public static void injectPhotosCalculator(ListingDetailsActivity instance,
      PhotosCalculator photosCalculator) {
    instance.photosCalculator = photosCalculator;
  }

  /**
   * It receives the value from statsDUseCaseProvider2 in injectMembers, while
   * statsDUseCaseProvider goes to the base injector's setter of the same name.
   */
  public static void injectStatsDUseCase(ListingDetailsActivity instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }
}
