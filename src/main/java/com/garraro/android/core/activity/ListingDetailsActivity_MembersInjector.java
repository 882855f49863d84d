/*
 * Copies dependencies into a ListingDetailsActivity after the activity object already exists,
 * because on Android the platform, not the injector, constructs activities. The constructor, or
 * create, only stores twenty-five providers and calls none of them. injectMembers then calls get()
 * on each provider in a fixed order and passes each value to a setter. The first sixteen setters
 * are static helpers on AbstractRedfinActivity_MembersInjector, and the other nine are the static
 * helpers at the end of this class, each a direct field write. Two providers have the same type,
 * Bouncer, so only their position in the argument list tells them apart.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.domain.RecentlyViewedUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.analytics.marketing.ComScoreUseCase;
import com.garraro.android.domain.EmailRecommendationUseCase;
import com.garraro.android.core.util.PhotosCalculator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the injected fields of a ListingDetailsActivity. The sixteen fields declared on
 * AbstractRedfinActivity are set through that class's static helpers, then the three declared on
 * ListingDetailsActivity itself, and the six that a page in the older form passes on. Providers are held instead of values, so nothing is resolved
 * until injectMembers runs.
 */
public final class ListingDetailsActivity_MembersInjector implements MembersInjector<ListingDetailsActivity> {
  /**
   * Providers from here down to rentalSavedSearchUseCaseProvider each feed one
   * AbstractRedfinActivity_MembersInjector helper, in this same order inside injectMembers.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Feeds the base class's Bouncer through AbstractRedfinActivity_MembersInjector.injectBouncer.
   * bouncerProvider2 below has the same type but feeds this class's own injectBouncer.
   */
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

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * Providers from here to the end feed the nine static helpers at the bottom of this class, which
   * write ListingDetailsActivity fields directly.
   */
  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * A second Bouncer provider, kept separate from bouncerProvider. Whether the two return one
   * shared object or separate ones depends on the bindings that supplied them, not on this class.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<ComScoreUseCase> comScoreUseCaseProvider;

  private final Provider<EmailRecommendationUseCase> emailRecommendationUseCaseProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;


  /**
   * Only stores the providers. Nothing is resolved or checked for null until injectMembers runs,
   * so a broken binding shows up at injection time, not here.
   */
  public ListingDetailsActivity_MembersInjector(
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
      Provider<LoginResultLaunchers> loginResultLaunchersProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ComScoreUseCase> comScoreUseCaseProvider,
      Provider<EmailRecommendationUseCase> emailRecommendationUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider) {
    // Each assignment pairs a parameter with the field of the same name. The fields are final, so
    // the set of providers is fixed for the injector's lifetime.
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
    this.sharedStorageProvider = sharedStorageProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.comScoreUseCaseProvider = comScoreUseCaseProvider;
    this.emailRecommendationUseCaseProvider = emailRecommendationUseCaseProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
  }

  /**
   * Static factory that passes its arguments unchanged to the constructor. Because bouncerProvider
   * and bouncerProvider2 share a type, swapping them at a call site would still compile but would
   * send each Bouncer to the other field.
   */
  public static MembersInjector<ListingDetailsActivity> create(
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
      Provider<LoginResultLaunchers> loginResultLaunchersProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ComScoreUseCase> comScoreUseCaseProvider,
      Provider<EmailRecommendationUseCase> emailRecommendationUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider) {
    return new ListingDetailsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, sharedStorageProvider, homeUseCaseProvider, bouncerProvider2, recentlyViewedUseCaseProvider, viewedOffMarketHomeUseCaseProvider, homeSearchUseCaseProvider, comScoreUseCaseProvider, emailRecommendationUseCaseProvider, photosCalculatorProvider);
  }

  /**
   * Each call resolves every provider again with get(), so two activities each receive whatever
   * the bindings return per request. If a get() throws, every field after it in this sequence
   * stays unset.
   */
  @Override
  public void injectMembers(ListingDetailsActivity instance) {
    // Base-class fields are filled first, so they are already in place when the subclass fields
    // below are written.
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
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // From here on, the activity's own fields are set through the helpers declared in this class.
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    // Uses bouncerProvider2, not bouncerProvider. If instance.bouncer is the same field the base
    // helper above set, this later write is the value that remains.
    injectBouncer(instance, bouncerProvider2.get());
    injectRecentlyViewedUseCase(instance, recentlyViewedUseCaseProvider.get());
    injectViewedOffMarketHomeUseCase(instance, viewedOffMarketHomeUseCaseProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectComScoreUseCase(instance, comScoreUseCaseProvider.get());
    injectEmailRecommendationUseCase(instance, emailRecommendationUseCaseProvider.get());
    // Final step. The activity is changed in place and nothing is returned.
    injectPhotosCalculator(instance, photosCalculatorProvider.get());
  }

  /**
   * Each static helper from here down is a plain assignment with no null check. They are public so
   * other code, such as an injector for a subclass, can set a field without building this
   * injector. The target fields must be visible from this package.
   */
  public static void injectSharedStorage(ListingDetailsActivity instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectHomeUseCase(ListingDetailsActivity instance, HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  /**
   * Writes the bouncer field as reached through a ListingDetailsActivity reference; injectMembers
   * fills it from bouncerProvider2.
   */
  public static void injectBouncer(ListingDetailsActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectRecentlyViewedUseCase(ListingDetailsActivity instance, RecentlyViewedUseCase recentlyViewedUseCase) {
    instance.recentlyViewedUseCase = recentlyViewedUseCase;
  }

  public static void injectViewedOffMarketHomeUseCase(ListingDetailsActivity instance, ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase) {
    instance.viewedOffMarketHomeUseCase = viewedOffMarketHomeUseCase;
  }

  public static void injectHomeSearchUseCase(ListingDetailsActivity instance, HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  public static void injectComScoreUseCase(ListingDetailsActivity instance, ComScoreUseCase comScoreUseCase) {
    instance.comScoreUseCase = comScoreUseCase;
  }

  public static void injectEmailRecommendationUseCase(ListingDetailsActivity instance, EmailRecommendationUseCase emailRecommendationUseCase) {
    instance.emailRecommendationUseCase = emailRecommendationUseCase;
  }

  /**
   * Called last by injectMembers. Like the other helpers it replaces any value the field already
   * held, so running injectMembers twice on one activity overwrites every field with fresh get()
   * results.
   */
  public static void injectPhotosCalculator(ListingDetailsActivity instance, PhotosCalculator photosCalculator) {
    instance.photosCalculator = photosCalculator;
  }
}
