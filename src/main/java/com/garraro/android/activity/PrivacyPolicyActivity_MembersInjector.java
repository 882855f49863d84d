/*
 * Fills the dependency fields of a PrivacyPolicyActivity from sixteen javax.inject providers,
 * using Dagger's MembersInjector contract. The providers are captured once, through the
 * constructor or the static create factory, and none of them is read until injectMembers runs.
 * That method calls get on each provider in a fixed order. It hands the framework injector to the
 * AppCompat base-class helper, twelve values to one superclass helper and two to another, then
 * assigns the activity's own apiClient field through injectApiClient. The injector holds nothing
 * but its final provider references, so one instance can inject any number of activities.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTrackingController;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.net.ApiClient;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * The class is final and every field is final, so once constructed its behaviour is fixed entirely
 * by the providers it was given.
 */
public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  /**
   * Supplies the DispatchingAndroidInjector<Object> that is passed first, to the helper for the
   * AppCompat base class.
   */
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

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<StatsDTiming> statsDProvider;

  /**
   * The only provider whose value lands in a field declared on this activity type itself; the
   * other fifteen are written through superclass helper classes.
   */
  private final Provider<ApiClient> apiClientProvider;

  /**
   * Stores each provider without calling get, so nothing is created or looked up at construction.
   * No null check is made here; a null provider would only fail, with a NullPointerException, when
   * injectMembers calls get on it.
   */
  public PrivacyPolicyActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider, Provider<ColdStartTrackingController> coldStartTrackingControllerProvider, Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider, Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider, Provider<DynamicAlertManager> dynamicAlertManagerProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<GoogleOneTapModel> googleOneTapModelProvider, Provider<RefTracker> refTrackerProvider, Provider<WebviewHelper> webviewHelperProvider, Provider<StatsDTiming> statsDProvider, Provider<ApiClient> apiClientProvider) {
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
    this.webviewHelperProvider = webviewHelperProvider;
    this.statsDProvider = statsDProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, returned as
   * the MembersInjector interface. Each position has a distinct Provider type, so passing
   * arguments out of order fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<PrivacyPolicyActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider, Provider<ColdStartTrackingController> coldStartTrackingControllerProvider, Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider, Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider, Provider<DynamicAlertManager> dynamicAlertManagerProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<GoogleOneTapModel> googleOneTapModelProvider, Provider<RefTracker> refTrackerProvider, Provider<WebviewHelper> webviewHelperProvider, Provider<StatsDTiming> statsDProvider, Provider<ApiClient> apiClientProvider) {
    return new PrivacyPolicyActivity_MembersInjector(androidInjectorProvider, loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackingControllerProvider, launchHistoryUseCaseProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, refTrackerProvider, webviewHelperProvider, statsDProvider, apiClientProvider);
  }

  /**
   * Resolves every dependency at call time, calling each provider's get exactly once per call.
   * Whether two activities receive the same object or separate ones therefore depends on how each
   * provider is bound, not on this class.
   */
  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    // The framework injector is set first. If any get call in this sequence throws, the call stops
    // there and the fields for all later steps stay unset on the instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Twelve consecutive values, from loginHelper through refTracker, are passed to the static
    // helper of one superclass, so this class never names those fields directly.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectColdStartTrackingController(instance, coldStartTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLaunchHistoryUseCase(instance, launchHistoryUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGoogleOneTapModel(instance, googleOneTapModelProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    // The webview helper and the timing object go through a second superclass helper, after the
    // twelve values above.
    AbstractWebViewActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractWebViewActivity_MembersInjector.injectStatsD(instance, statsDProvider.get());
    // The last step writes the field this activity declares itself, through the static method
    // below.
    injectApiClient(instance, apiClientProvider.get());
  }

  /**
   * Assigns the field directly, so apiClient must be visible from this package and cannot be
   * private; a null argument is stored as given. Because the method is static, other code can set
   * this one field on an existing activity without building an injector from sixteen providers.
   */
  public static void injectApiClient(PrivacyPolicyActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
