/*
 * Copies dependencies from Dagger providers into the fields of a PhotoGalleryViewerActivity. The
 * constructor, or the static create factory, stores twenty-three providers. injectMembers then
 * asks each provider for a value and assigns it. Seventeen values go to fields inherited from the
 * base activity and one to the intermediate gallery activity, each through that class's own
 * injector. The last five go into this activity's own fields through the static inject methods at
 * the bottom. Beyond the providers no state is kept, so one injector can serve any number of
 * activity instances.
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
import com.garraro.android.service.RedfinYouTubeService;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.MatterportHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * These annotations mark the class as Dagger output. The empty QualifierMetadata records that none
 * of the injected fields carries a qualifier, so each is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoGalleryViewerActivity_MembersInjector implements MembersInjector<PhotoGalleryViewerActivity> {
  // Providers are held instead of values, so nothing is obtained until injectMembers runs. Whether
  // get() returns a shared or a fresh object depends on how each binding is scoped, not on this
  // class.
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

  // Feeds the single field owned by the intermediate gallery activity class, not a field of this
  // activity.
  private final Provider<FavoritesManager> favoritesManagerProvider;

  // This provider and the four after it feed fields declared on PhotoGalleryViewerActivity itself.
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<RedfinYouTubeService> redfinYouTubeServiceProvider;

  private final Provider<MatterportHelper> matterportHelperProvider;

  private final Provider<TourCtaRiftController> tourCtaRiftControllerProvider;

  private final Provider<LdpBuilderFooterViewModel.Factory> ldpBuilderFooterVmFactoryProvider;

  // Parameters follow the same fixed order as the fields and as create. Every parameter has a
  // different type argument, so passing them in the wrong order fails to compile instead of wiring
  // the wrong object.
  public PhotoGalleryViewerActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider,
      Provider<MatterportHelper> matterportHelperProvider,
      Provider<TourCtaRiftController> tourCtaRiftControllerProvider,
      Provider<LdpBuilderFooterViewModel.Factory> ldpBuilderFooterVmFactoryProvider) {
    // Providers are stored without null checks, so a null one only fails, with a
    // NullPointerException, when injectMembers calls get() on it.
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
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.redfinYouTubeServiceProvider = redfinYouTubeServiceProvider;
    this.matterportHelperProvider = matterportHelperProvider;
    this.tourCtaRiftControllerProvider = tourCtaRiftControllerProvider;
    this.ldpBuilderFooterVmFactoryProvider = ldpBuilderFooterVmFactoryProvider;
  }

  // Static factory that returns the injector behind the MembersInjector interface, so callers
  // depend on that interface and not on this concrete class.
  public static MembersInjector<PhotoGalleryViewerActivity> create(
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
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider,
      Provider<MatterportHelper> matterportHelperProvider,
      Provider<TourCtaRiftController> tourCtaRiftControllerProvider,
      Provider<LdpBuilderFooterViewModel.Factory> ldpBuilderFooterVmFactoryProvider) {
    // Arguments are forwarded in parameter order. No provider is invoked here, so building the
    // injector does nothing beyond allocating it.
    return new PhotoGalleryViewerActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, favoritesManagerProvider, visibilityHelperProvider, redfinYouTubeServiceProvider, matterportHelperProvider, tourCtaRiftControllerProvider, ldpBuilderFooterVmFactoryProvider);
  }

  // Writes fields from the top of the class hierarchy down: base activity first, then the gallery
  // activity, then this class. Each provider's get() is called exactly once per call. An exception
  // from any of them stops the sequence and leaves the later fields unset. instance must be
  // non-null, since the static setters below dereference it directly. Calling this again on the
  // same activity overwrites every field with newly requested values.
  @Override
  public void injectMembers(PhotoGalleryViewerActivity instance) {
    // Inherited fields are set through the base activity's injector, because those fields are
    // declared there and that injector holds the matching static setters.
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
    AbstractPhotoGalleryActivity_MembersInjector.injectFavoritesManager(instance, favoritesManagerProvider.get());
    // The remaining five fields belong to this activity and use the static setters defined below.
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectRedfinYouTubeService(instance, redfinYouTubeServiceProvider.get());
    injectMatterportHelper(instance, matterportHelperProvider.get());
    injectTourCtaRiftController(instance, tourCtaRiftControllerProvider.get());
    injectLdpBuilderFooterVmFactory(instance, ldpBuilderFooterVmFactoryProvider.get());
  }

  // Each static setter assigns one field directly, so the target field cannot be private. The
  // annotation records the fully qualified field that the method writes. Being public and static,
  // these setters can also be called from other generated injectors, the same way this class calls
  // the base activity's setters.
  @InjectedFieldSignature("com.garraro.android.activity.PhotoGalleryViewerActivity.visibilityHelper")
  public static void injectVisibilityHelper(PhotoGalleryViewerActivity instance,
      VisibilityHelper visibilityHelper) {
    // Plain assignment: any earlier value is replaced, and a null argument is stored as is.
    instance.visibilityHelper = visibilityHelper;
  }

  @InjectedFieldSignature("com.garraro.android.activity.PhotoGalleryViewerActivity.redfinYouTubeService")
  public static void injectRedfinYouTubeService(PhotoGalleryViewerActivity instance,
      RedfinYouTubeService redfinYouTubeService) {
    instance.redfinYouTubeService = redfinYouTubeService;
  }

  @InjectedFieldSignature("com.garraro.android.activity.PhotoGalleryViewerActivity.matterportHelper")
  public static void injectMatterportHelper(PhotoGalleryViewerActivity instance,
      MatterportHelper matterportHelper) {
    instance.matterportHelper = matterportHelper;
  }

  @InjectedFieldSignature("com.garraro.android.activity.PhotoGalleryViewerActivity.tourCtaRiftController")
  public static void injectTourCtaRiftController(PhotoGalleryViewerActivity instance,
      TourCtaRiftController tourCtaRiftController) {
    instance.tourCtaRiftController = tourCtaRiftController;
  }

  // The factory itself is injected, not a view model instance built from it.
  @InjectedFieldSignature("com.garraro.android.activity.PhotoGalleryViewerActivity.ldpBuilderFooterVmFactory")
  public static void injectLdpBuilderFooterVmFactory(PhotoGalleryViewerActivity instance,
      LdpBuilderFooterViewModel.Factory ldpBuilderFooterVmFactory) {
    instance.ldpBuilderFooterVmFactory = ldpBuilderFooterVmFactory;
  }
}
