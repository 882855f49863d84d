/*
 * Populates the injected fields of a TermsActivity from sixteen javax.inject providers, following
 * Dagger's MembersInjector interface. Construction, directly or through create, only stores the
 * providers. injectMembers then reads them one by one and passes the results, in order, to the
 * AppCompat base-class helper, to two superclass helpers and finally to injectApiClient for the
 * activity's own field. Because only final provider references are kept, one injector serves any
 * number of activities.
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
 * Final, with final fields only; everything it does after construction depends on the providers
 * passed in.
 */
public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  /**
   * Holds the provider of the framework's dispatching injector, consumed first during injection.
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
   * The provider whose result is stored on a field of this activity type rather than on an
   * inherited one.
   */
  private final Provider<ApiClient> apiClientProvider;

  /**
   * Saves the sixteen providers without resolving any of them, so dependencies are only obtained
   * during injection. A null provider passes unnoticed here and would cause a NullPointerException
   * when injectMembers calls get on it.
   */
  public TermsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider, Provider<ColdStartTrackingController> coldStartTrackingControllerProvider, Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider, Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider, Provider<DynamicAlertManager> dynamicAlertManagerProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<GoogleOneTapModel> googleOneTapModelProvider, Provider<RefTracker> refTrackerProvider, Provider<WebviewHelper> webviewHelperProvider, Provider<StatsDTiming> statsDProvider, Provider<ApiClient> apiClientProvider) {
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
   * Factory that mirrors the constructor's parameter list and exposes the result only as a
   * MembersInjector. Every parameter has its own Provider type, so arguments passed in the wrong
   * order are rejected by the compiler.
   */
  public static MembersInjector<TermsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider, Provider<ColdStartTrackingController> coldStartTrackingControllerProvider, Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider, Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider, Provider<DynamicAlertManager> dynamicAlertManagerProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<GoogleOneTapModel> googleOneTapModelProvider, Provider<RefTracker> refTrackerProvider, Provider<WebviewHelper> webviewHelperProvider, Provider<StatsDTiming> statsDProvider, Provider<ApiClient> apiClientProvider) {
    return new TermsActivity_MembersInjector(androidInjectorProvider, loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackingControllerProvider, launchHistoryUseCaseProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, refTrackerProvider, webviewHelperProvider, statsDProvider, apiClientProvider);
  }

  /**
   * Each call performs sixteen get calls, one per provider. Whether repeated injections share an
   * object or receive separate ones is decided by each provider's binding.
   */
  @Override
  public void injectMembers(TermsActivity instance) {
    // Framework injector first. An exception from any get call ends the method early, and every
    // field scheduled after that point stays unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // From here through refTracker, twelve values pass to the same superclass helper in turn, so
    // this class never assigns those fields itself.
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
    // Two further values go to the second superclass's helper once the twelve above are set.
    AbstractWebViewActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractWebViewActivity_MembersInjector.injectStatsD(instance, statsDProvider.get());
    // Sets the activity's own field last, using the static setter that follows.
    injectApiClient(instance, apiClientProvider.get());
  }

  /**
   * Performs a plain field assignment, so apiClient must be reachable from this package and cannot
   * be private; null is stored without complaint. As a static method, it allows this field alone
   * to be set on an existing activity without an injector instance.
   */
  public static void injectApiClient(TermsActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
