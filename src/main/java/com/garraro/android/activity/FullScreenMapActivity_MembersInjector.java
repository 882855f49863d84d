/*
 * Fills a FullScreenMapActivity's injected fields from twenty-four providers held in final fields.
 * The constructor and create only store those providers. injectMembers resolves each with one
 * get() call per invocation, passing the first seventeen results to the base activity's static
 * setters and the last seven to this class's own static setters, in declaration order. The seven
 * setters write the activity's fields directly, so they can also be called one at a time without
 * an injector.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.AvmUseCase;
import com.garraro.android.domain.DataSourceRequirementsUseCase;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeBannerUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.PropertyConversationUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only provider references, so one injector can fill many activities. Each fill asks every
 * provider again, and whether that returns new or shared objects is set by the providers'
 * bindings.
 */
public final class FullScreenMapActivity_MembersInjector implements MembersInjector<FullScreenMapActivity> {
  /**
   * Providers from here through appOnboardingUseCaseProvider match the seventeen used by
   * ForgotPasswordActivity's injector and feed the shared base class's fields.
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
   * Providers from here to the end of the list feed fields declared on FullScreenMapActivity
   * itself, each through one of the static setters below.
   */
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<HomeBannerUseCase> homeBannerUseCaseProvider;

  private final Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider;

  private final Provider<AvmUseCase> avmUseCaseProvider;

  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  /**
   * Assigns each of the twenty-four arguments to the field of the same name without checks. A null
   * provider is stored as is and fails only when injectMembers calls get() on it, with a
   * NullPointerException.
   */
  public FullScreenMapActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<AvmUseCase> avmUseCaseProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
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
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.homeBannerUseCaseProvider = homeBannerUseCaseProvider;
    this.propertyConversationUseCaseProvider = propertyConversationUseCaseProvider;
    this.avmUseCaseProvider = avmUseCaseProvider;
    this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  /**
   * Forwards all twenty-four arguments to the constructor by position. Adding or removing a
   * dependency means editing the field list, this factory, the constructor and injectMembers
   * together.
   */
  public static MembersInjector<FullScreenMapActivity> create(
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
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<AvmUseCase> avmUseCaseProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    // Argument order here must match the constructor's parameter order exactly. Two providers of
    // the same type would be swapped without a compile error; the distinct types in this list make
    // a misordering fail to compile instead.
    return new FullScreenMapActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, mobileConfigUseCaseProvider, homeUseCaseProvider, homeBannerUseCaseProvider, propertyConversationUseCaseProvider, avmUseCaseProvider, dataSourceRequirementsUseCaseProvider, redfinUrlUseCaseProvider);
  }

  /**
   * One call makes twenty-four get() calls: 17 for base fields plus 7 for this activity's own.
   * Base fields are written first, so the inherited ones are already in place when the activity's
   * own fields are set. If any provider throws, the fields after it in this order stay unset.
   */
  @Override
  public void injectMembers(FullScreenMapActivity instance) {
    // Each value is requested right at its point of use, so a provider's get() runs only when its
    // turn comes, not when the injector is built.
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
    // From here on the activity's own fields are set, in the same order as their providers were
    // declared.
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectHomeBannerUseCase(instance, homeBannerUseCaseProvider.get());
    injectPropertyConversationUseCase(instance, propertyConversationUseCaseProvider.get());
    injectAvmUseCase(instance, avmUseCaseProvider.get());
    injectDataSourceRequirementsUseCase(instance, dataSourceRequirementsUseCaseProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
  }

  /**
   * Each of the seven setters below is public and static, takes the target activity plus one
   * value, and assigns that value with no null check, overwriting any earlier one.
   */
  public static void injectMobileConfigUseCase(FullScreenMapActivity instance,
      MobileConfigUseCase mobileConfigUseCase) {
    // A direct field write, so the field must stay visible to this package; making it private
    // would break this setter.
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  /**
   * Sets homeUseCase only and reads no other field, so the order among these setters carries no
   * dependency.
   */
  public static void injectHomeUseCase(FullScreenMapActivity instance, HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  public static void injectHomeBannerUseCase(FullScreenMapActivity instance,
      HomeBannerUseCase homeBannerUseCase) {
    instance.homeBannerUseCase = homeBannerUseCase;
  }

  public static void injectPropertyConversationUseCase(FullScreenMapActivity instance,
      PropertyConversationUseCase propertyConversationUseCase) {
    instance.propertyConversationUseCase = propertyConversationUseCase;
  }

  public static void injectAvmUseCase(FullScreenMapActivity instance, AvmUseCase avmUseCase) {
    instance.avmUseCase = avmUseCase;
  }

  public static void injectDataSourceRequirementsUseCase(FullScreenMapActivity instance,
      DataSourceRequirementsUseCase dataSourceRequirementsUseCase) {
    instance.dataSourceRequirementsUseCase = dataSourceRequirementsUseCase;
  }

  /**
   * The last setter injectMembers calls; once it returns, all twenty-four fields this injector
   * covers have been assigned.
   */
  public static void injectRedfinUrlUseCase(FullScreenMapActivity instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }
}
