/*
 * Fills the injected fields of an EditHomeFactsWebViewActivity from sixteen Providers held for the
 * injector's lifetime. The providers come in through the constructor or the create factory and are
 * stored untouched, so nothing is fetched until injectMembers runs. Each injectMembers call asks
 * every provider for a value once and hands it to a static setter, working down the class chain:
 * first the DaggerAppCompatActivity android injector, then the AbstractRedfinActivity fields, then
 * the two AbstractWebViewActivity fields, and last the activity's own apiClient. Only
 * injectApiClient writes a field of this class directly, and the rest delegate to the other
 * injectors' helpers.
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

public final class EditHomeFactsWebViewActivity_MembersInjector implements MembersInjector<EditHomeFactsWebViewActivity> {
  /**
   * Routed to DaggerAppCompatActivity_MembersInjector, the only provider whose value goes to that
   * injector.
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

  /**
   * Named statsDProvider but typed StatsDTiming; its value lands in the field set by
   * AbstractWebViewActivity_MembersInjector.injectStatsD.
   */
  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * Stores each provider as given without calling get(), so a provider's get() runs only when
   * injectMembers is called.
   */
  public EditHomeFactsWebViewActivity_MembersInjector(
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
      Provider<RefTracker> refTrackerProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<StatsDTiming> statsDProvider, Provider<ApiClient> apiClientProvider) {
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
   * Forwards its sixteen arguments, in the same order, to the constructor and returns the result
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<EditHomeFactsWebViewActivity> create(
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
      Provider<RefTracker> refTrackerProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<StatsDTiming> statsDProvider, Provider<ApiClient> apiClientProvider) {
    return new EditHomeFactsWebViewActivity_MembersInjector(androidInjectorProvider,
        loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackingControllerProvider,
        launchHistoryUseCaseProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider,
        dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider,
        refTrackerProvider, webviewHelperProvider,
        statsDProvider, apiClientProvider);
  }

  @Override
  public void injectMembers(EditHomeFactsWebViewActivity instance) {
    // Superclass fields come first, from the top of the hierarchy downward, so by the time
    // apiClient is set every inherited field is already filled; each get() here runs once per
    // injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These twelve calls fill AbstractRedfinActivity fields; the setter names pair each with its
    // provider, so adding a field there means adding a provider, a constructor and create
    // parameter, and a call here.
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
    // The web view base class gets its helper and StatsDTiming next, before this class's own
    // field.
    AbstractWebViewActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractWebViewActivity_MembersInjector.injectStatsD(instance, statsDProvider.get());
    // Qualified with this class's own name though the call is local; it is the only field declared
    // on EditHomeFactsWebViewActivity itself that is injected here.
    EditHomeFactsWebViewActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
  }

  /**
   * Writes the field directly, so apiClient must stay visible to this package rather than private;
   * being public static, it can also be called on its own without a full injectMembers pass.
   */
  public static void injectApiClient(EditHomeFactsWebViewActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
