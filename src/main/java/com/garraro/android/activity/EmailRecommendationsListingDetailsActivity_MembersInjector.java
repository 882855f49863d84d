package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTrackingController;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.EmailRecommendationUseCase;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.RecentlyViewedUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.PhotosCalculator;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects fields for this activity and every superclass in turn: DaggerAppCompatActivity,
 * AbstractRedfinActivity, ListingDetailsActivity, then its own experimentTracker. Each injection
 * point has its own provider.
 */
public final class EmailRecommendationsListingDetailsActivity_MembersInjector implements MembersInjector<EmailRecommendationsListingDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTrackingController> coldStartTrackingControllerProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GoogleOneTapModel> googleOneTapModelProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * Kept apart from loginManagerProvider. It feeds ListingDetailsActivity's own LoginManager
   * injection method, while the other feeds the one AbstractRedfinActivity declares.
   */
  private final Provider<LoginManager> listingDetailsLoginManagerProvider;

  /**
   * Likewise kept apart from bouncerProvider. It serves ListingDetailsActivity's Bouncer injection
   * method rather than AbstractRedfinActivity's.
   */
  private final Provider<Bouncer> listingDetailsBouncerProvider;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<EmailRecommendationUseCase> emailRecommendationUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Two LoginManager and two Bouncer parameters share a type, so swapping them still compiles but
   * silently routes each provider to the wrong injection point. The order must match create and
   * the assignments below.
   */
  public EmailRecommendationsListingDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTrackingController> coldStartTrackingControllerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<RefTracker> refTrackerProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginManager> listingDetailsLoginManagerProvider,
      Provider<Bouncer> listingDetailsBouncerProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<EmailRecommendationUseCase> emailRecommendationUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackingControllerProvider = coldStartTrackingControllerProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.googleOneTapModelProvider = googleOneTapModelProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.listingDetailsLoginManagerProvider = listingDetailsLoginManagerProvider;
    this.listingDetailsBouncerProvider = listingDetailsBouncerProvider;
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.emailRecommendationUseCaseProvider = emailRecommendationUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. The duplicate LoginManager and
   * Bouncer positions must line up in both.
   */
  public static MembersInjector<EmailRecommendationsListingDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTrackingController> coldStartTrackingControllerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<RefTracker> refTrackerProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginManager> listingDetailsLoginManagerProvider,
      Provider<Bouncer> listingDetailsBouncerProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<EmailRecommendationUseCase> emailRecommendationUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    return new EmailRecommendationsListingDetailsActivity_MembersInjector(androidInjectorProvider,
        loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackingControllerProvider,
        launchHistoryUseCaseProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider,
        dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider,
        refTrackerProvider, sharedStorageProvider,
        visibilityHelperProvider, listingDetailsLoginManagerProvider, listingDetailsBouncerProvider,
        recentlyViewedUseCaseProvider, viewedOffMarketHomeUseCaseProvider,
        homeSearchUseCaseProvider, photosCalculatorProvider, emailRecommendationUseCaseProvider,
        experimentTrackerProvider);
  }

  /**
   * Calls get() on every provider on each run, so instance sharing depends on each binding's
   * scope. Fields are filled from the topmost superclass down, and a throwing provider leaves all
   * later fields unset.
   */
  @Override
  public void injectMembers(EmailRecommendationsListingDetailsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectColdStartTrackingController(instance, coldStartTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLaunchHistoryUseCase(instance, launchHistoryUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    // This LoginManager and the one passed to ListingDetailsActivity below come from separate
    // providers. Rebinding one leaves the other unchanged.
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGoogleOneTapModel(instance, googleOneTapModelProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    // ListingDetailsActivity injections run after the AbstractRedfinActivity ones. If both levels
    // write the same member, the value from this level is the one that remains.
    ListingDetailsActivity_MembersInjector.injectSharedStorage(instance, sharedStorageProvider.get());
    ListingDetailsActivity_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    ListingDetailsActivity_MembersInjector.injectLoginManager(instance, listingDetailsLoginManagerProvider.get());
    // Same rule as the LoginManager above: this Bouncer comes from listingDetailsBouncerProvider,
    // not bouncerProvider.
    ListingDetailsActivity_MembersInjector.injectBouncer(instance, listingDetailsBouncerProvider.get());
    ListingDetailsActivity_MembersInjector.injectRecentlyViewedUseCase(instance, recentlyViewedUseCaseProvider.get());
    ListingDetailsActivity_MembersInjector.injectViewedOffMarketHomeUseCase(instance, viewedOffMarketHomeUseCaseProvider.get());
    ListingDetailsActivity_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    ListingDetailsActivity_MembersInjector.injectPhotosCalculator(instance, photosCalculatorProvider.get());
    ListingDetailsActivity_MembersInjector.injectEmailRecommendationUseCase(instance, emailRecommendationUseCaseProvider.get());
    // Runs last, after every inherited field is set.
    EmailRecommendationsListingDetailsActivity_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
  }

  /**
   * Public and static so other injectors can reuse it. It assigns the field directly, so
   * experimentTracker must stay visible within this package. Null is stored unchecked.
   */
  public static void injectExperimentTracker(EmailRecommendationsListingDetailsActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }
}
