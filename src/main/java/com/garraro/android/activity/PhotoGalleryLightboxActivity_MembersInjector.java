/*
 * Fills the injectable fields of a PhotoGalleryLightboxActivity from twenty javax.inject
 * providers, in three layers. The constructor and create only keep the providers; injectMembers
 * later calls get on each provider once. Seventeen values go to the base activity's setters and
 * the favorites manager goes to AbstractPhotoGalleryActivity_MembersInjector. The tour controller
 * and the footer view-model factory go to the two static setters in this class.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.feature.ldp.builderFooter.viewModels.LdpBuilderFooterViewModel;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.feature.tourCta.TourCtaRiftController;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoGalleryLightboxActivity_MembersInjector implements MembersInjector<PhotoGalleryLightboxActivity> {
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
   * Feeds a field that is set through AbstractPhotoGalleryActivity_MembersInjector, not through
   * this class. The field therefore lives on whatever type that helper accepts, and this class has
   * no setter of its own for it.
   */
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<TourCtaRiftController> tourCtaRiftControllerProvider;

  /**
   * Supplies a LdpBuilderFooterViewModel.Factory, not a view model. This injector stores only the
   * factory on the activity and never builds a view model itself.
   */
  private final Provider<LdpBuilderFooterViewModel.Factory> ldpBuilderFooterVmFactoryProvider;

  /**
   * Only stores the twenty providers and calls none of them, so any failure in a provider's get
   * appears in injectMembers. Providers are not checked for null here; a null one fails with a
   * NullPointerException when injectMembers reaches it.
   */
  public PhotoGalleryLightboxActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourCtaRiftController> tourCtaRiftControllerProvider,
      Provider<LdpBuilderFooterViewModel.Factory> ldpBuilderFooterVmFactoryProvider) {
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
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.tourCtaRiftControllerProvider = tourCtaRiftControllerProvider;
    this.ldpBuilderFooterVmFactoryProvider = ldpBuilderFooterVmFactoryProvider;
  }

  /**
   * Static factory that passes its twenty arguments, in the same order, to the constructor and
   * returns the result as a dagger.MembersInjector. A new dependency must be added to both
   * parameter lists and to this call at matching positions.
   */
  public static MembersInjector<PhotoGalleryLightboxActivity> create(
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
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourCtaRiftController> tourCtaRiftControllerProvider,
      Provider<LdpBuilderFooterViewModel.Factory> ldpBuilderFooterVmFactoryProvider) {
    return new PhotoGalleryLightboxActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, favoritesManagerProvider, tourCtaRiftControllerProvider, ldpBuilderFooterVmFactoryProvider);
  }

  /**
   * Sets fields layer by layer: the base-activity fields first, then the favorites manager through
   * the photo-gallery helper, then the two fields of PhotoGalleryLightboxActivity. Every get runs
   * once per call, so a repeated injection fetches and overwrites all twenty values.
   */
  @Override
  public void injectMembers(PhotoGalleryLightboxActivity instance) {
    // These seventeen base-activity setters mirror the same sequence used by other activity
    // injectors. They must keep matching the base class's fields, because this method never calls
    // the base injector's injectMembers.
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
    // The only value routed through AbstractPhotoGalleryActivity_MembersInjector. It is placed
    // between the base-activity setters and this class's own setters, so each layer's fields are
    // filled before those of the next.
    AbstractPhotoGalleryActivity_MembersInjector.injectFavoritesManager(instance, favoritesManagerProvider.get());
    // The last two values go to fields declared on PhotoGalleryLightboxActivity. Their setters
    // only assign, so their order relative to each other matters only if a provider's get has side
    // effects.
    injectTourCtaRiftController(instance, tourCtaRiftControllerProvider.get());
    injectLdpBuilderFooterVmFactory(instance, ldpBuilderFooterVmFactoryProvider.get());
  }

  /**
   * Writes tourCtaRiftController straight into the activity, so that field must stay visible to
   * this package. The value is stored without a null check.
   */
  public static void injectTourCtaRiftController(PhotoGalleryLightboxActivity instance,
      TourCtaRiftController tourCtaRiftController) {
    instance.tourCtaRiftController = tourCtaRiftController;
  }

  /**
   * Stores the footer view-model factory on the activity by direct field assignment. Being public
   * and static, it lets a caller set only this field without a full injectMembers pass.
   */
  public static void injectLdpBuilderFooterVmFactory(PhotoGalleryLightboxActivity instance,
      LdpBuilderFooterViewModel.Factory ldpBuilderFooterVmFactory) {
    instance.ldpBuilderFooterVmFactory = ldpBuilderFooterVmFactory;
  }
}
