/*
 * Fills the injectable fields of a StandaloneHomeListActivity from twenty-one Dagger providers
 * held since construction. injectMembers first sets seventeen fields through the base activity
 * class's own static injector. It then sets four fields of the activity itself through the static
 * methods at the end of this class. Providers are queried only inside injectMembers, with one
 * get() each per call, so building the injector does nothing beyond storing references. The static
 * inject methods are public, so any one of them can set a single field without running the rest.
 */
package com.garraro.android.feature.standaloneHomeList.activity;

import com.garraro.android.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.standaloneHomeList.viewModel.StandaloneHomeListViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.NotificationController;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharingUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fields are final and set once, so one injector can fill any number of activities. Each activity
 * receives whatever its providers yield at that moment.
 */
public final class StandaloneHomeListActivity_MembersInjector implements MembersInjector<StandaloneHomeListActivity> {
  /**
   * The providers from here through appOnboardingUseCaseProvider feed inherited fields via the
   * base class's injector. The last four feed fields declared on this activity.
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
   * Supplies a StandaloneHomeListViewModel.Factory, not a view model. The activity is given the
   * means to build its view model rather than a built one.
   */
  private final Provider<StandaloneHomeListViewModel.Factory> viewModelAssistedFactoryProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  /**
   * The parameter order matches both the field order and the order in create. All twenty-one
   * provider types differ, so handing a provider to the wrong slot fails to compile instead of
   * mixing up dependencies.
   */
  public StandaloneHomeListActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<StandaloneHomeListViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<NotificationController> notificationControllerProvider) {
    // Only references are stored and no provider is called. A provider that would fail causes no
    // error until injectMembers runs.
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
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers and not
   * on this class. Arguments pass straight through in constructor order.
   */
  public static MembersInjector<StandaloneHomeListActivity> create(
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
      Provider<StandaloneHomeListViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<NotificationController> notificationControllerProvider) {
    return new StandaloneHomeListActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, viewModelAssistedFactoryProvider, searchResultDisplayHelperUtilProvider, sharingUtilProvider, notificationControllerProvider);
  }

  /**
   * Each call resolves every provider once and writes the results, overwriting any value already
   * in those fields. Calling it twice on one activity replaces all twenty-one fields with fresh
   * provider output. If a provider throws, fields set before it keep their new values and later
   * fields are left untouched.
   */
  @Override
  public void injectMembers(StandaloneHomeListActivity instance) {
    // The seventeen inherited fields are written before the activity's own four. This order only
    // matters if a provider's get() has side effects that rely on an earlier provider having run.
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
    // From here the targets are fields of StandaloneHomeListActivity itself, written by the static
    // methods below.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
  }

  /**
   * Writes the field directly, so viewModelAssistedFactory must stay non-private and visible to
   * this package. The value is stored as given, with no null check.
   */
  public static void injectViewModelAssistedFactory(StandaloneHomeListActivity instance,
      StandaloneHomeListViewModel.Factory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  /**
   * Plain field assignment. Making searchResultDisplayHelperUtil private, or moving the activity
   * out of this package, would stop this from compiling.
   */
  public static void injectSearchResultDisplayHelperUtil(StandaloneHomeListActivity instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Public and static, so code outside injectMembers can set sharingUtil alone without building an
   * injector.
   */
  public static void injectSharingUtil(StandaloneHomeListActivity instance,
      SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }

  /**
   * Last write made by injectMembers. A null argument is stored as is, since nothing here checks
   * it.
   */
  public static void injectNotificationController(StandaloneHomeListActivity instance,
      NotificationController notificationController) {
    instance.notificationController = notificationController;
  }
}
