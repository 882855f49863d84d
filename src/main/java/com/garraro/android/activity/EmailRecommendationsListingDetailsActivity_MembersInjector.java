/*
 * Holds twenty-seven Providers and, on each injectMembers call, pulls one value from each and
 * writes it into the activity. The values flow through static setters grouped by the injector that
 * owns each field: sixteen AbstractRedfinActivity setters, nine ListingDetailsActivity setters,
 * and two local ones. The constructor and create only store providers, so no get() runs until
 * injection. These are dagger.internal.Provider rather than the javax.inject Providers used by the
 * other injectors in this package, so callers must hand over that type.
 */
package com.garraro.android.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.activity.ListingDetailsActivity_MembersInjector;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.marketing.ComScoreUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RecentlyViewedUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.PhotosCalculator;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.domain.EmailRecommendationUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the injected fields of an EmailRecommendationsListingDetailsActivity: those of AbstractRedfinActivity and
 * ListingDetailsActivity through their injectors' static helpers, then its own experimentTracker and
 * mobileConfigUseCase.
 */
public final class EmailRecommendationsListingDetailsActivity_MembersInjector implements MembersInjector<EmailRecommendationsListingDetailsActivity> {
  /**
   * Providers are stored in the same order their values are applied in injectMembers, but none is
   * dereferenced before that call.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Its value goes to AbstractRedfinActivity_MembersInjector.injectBouncer, one of two Bouncer
   * providers this injector holds.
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

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * Second Bouncer provider, routed to ListingDetailsActivity_MembersInjector.injectBouncer;
   * because it has the same type as bouncerProvider, swapping the two in a constructor or create
   * call compiles and hands each setter the other's value.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<ComScoreUseCase> comScoreUseCaseProvider;

  /**
   * Only provider whose type is imported from com.garraro.android.domain rather than a core
   * package; moving that class means updating the import here.
   */
  private final Provider<EmailRecommendationUseCase> emailRecommendationUseCaseProvider;

  /**
   * PhotosCalculator is the last value routed through ListingDetailsActivity_MembersInjector.
   */
  private final Provider<PhotosCalculator> photosCalculatorProvider;

  /**
   * Its value lands in EmailRecommendationsListingDetailsActivity.experimentTracker through
   * injectExperimentTracker, not through any parent injector.
   */
  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  /**
   * Takes providers positionally, in the same order as the fields and as create, and stores every
   * argument without calling get(), so nothing is resolved until injectMembers.
   */
  public EmailRecommendationsListingDetailsActivity_MembersInjector(
      Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ComScoreUseCase> comScoreUseCaseProvider,
      Provider<EmailRecommendationUseCase> emailRecommendationUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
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
    this.experimentTrackerProvider = experimentTrackerProvider;
    // Last assignment; the constructor does no null checks, so a null provider surfaces only as a
    // NullPointerException when injectMembers calls get() on it.
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  /**
   * Forwards all twenty-seven providers unchanged and in order to the constructor; any reordering
   * here must be mirrored in the constructor signature, or same-typed arguments such as the two
   * Bouncer providers end up swapped.
   */
  public static MembersInjector<EmailRecommendationsListingDetailsActivity> create(
      Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ComScoreUseCase> comScoreUseCaseProvider,
      Provider<EmailRecommendationUseCase> emailRecommendationUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new EmailRecommendationsListingDetailsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, sharedStorageProvider, homeUseCaseProvider, bouncerProvider2, recentlyViewedUseCaseProvider, viewedOffMarketHomeUseCaseProvider, homeSearchUseCaseProvider, comScoreUseCaseProvider, emailRecommendationUseCaseProvider, photosCalculatorProvider, experimentTrackerProvider, mobileConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(EmailRecommendationsListingDetailsActivity instance) {
    // Inherited fields are written before the activity's own. Each provider's get() is called
    // exactly once per injectMembers call, so a provider that throws leaves the activity partly
    // injected, with only the earlier fields set.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    // From here through RentalSavedSearchUseCase the remaining AbstractRedfinActivity setters run;
    // dropping any call leaves that inherited field at whatever value the class itself gives it.
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    // LoginResultLaunchers is fetched like every other dependency, once per injection, so the
    // scope of its binding decides whether activities share one instance.
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // ListingDetailsActivity's nine setters follow, beginning with SharedStorage.
    ListingDetailsActivity_MembersInjector.injectSharedStorage(instance, sharedStorageProvider.get());
    ListingDetailsActivity_MembersInjector.injectHomeUseCase(instance, homeUseCaseProvider.get());
    // Runs after AbstractRedfinActivity's injectBouncer and uses bouncerProvider2 rather than
    // bouncerProvider; the two calls take values from separate providers, so they are not assumed
    // to be the same object.
    ListingDetailsActivity_MembersInjector.injectBouncer(instance, bouncerProvider2.get());
    ListingDetailsActivity_MembersInjector.injectRecentlyViewedUseCase(instance, recentlyViewedUseCaseProvider.get());
    ListingDetailsActivity_MembersInjector.injectViewedOffMarketHomeUseCase(instance, viewedOffMarketHomeUseCaseProvider.get());
    ListingDetailsActivity_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    ListingDetailsActivity_MembersInjector.injectComScoreUseCase(instance, comScoreUseCaseProvider.get());
    ListingDetailsActivity_MembersInjector.injectEmailRecommendationUseCase(instance, emailRecommendationUseCaseProvider.get());
    ListingDetailsActivity_MembersInjector.injectPhotosCalculator(instance, photosCalculatorProvider.get());
    // Unqualified calls to this class's own static setters, placed last.
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    // After this call all twenty-seven values have been written; the method returns nothing and
    // keeps no reference to the instance.
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so experimentTracker must stay visible to this package rather than
   * private; being public static, it can set the field without a full injectMembers pass.
   */
  public static void injectExperimentTracker(EmailRecommendationsListingDetailsActivity instance, ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * Same direct-assignment pattern as injectExperimentTracker; calling it alone sets only
   * mobileConfigUseCase and leaves every other field as it was.
   */
  public static void injectMobileConfigUseCase(EmailRecommendationsListingDetailsActivity instance, MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }
}
