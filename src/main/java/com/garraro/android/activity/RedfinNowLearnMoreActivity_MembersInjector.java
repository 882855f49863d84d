/*
 * Injects sixteen dependencies into a RedfinNowLearnMoreActivity through the MembersInjector
 * interface, reading one javax.inject provider for each. The constructor and the create factory
 * only record the providers. All lookups happen later, inside injectMembers, which walks the class
 * hierarchy from the AppCompat base through two superclass helpers. It finishes with the single
 * field the activity declares itself. No state is kept between calls, so the same injector can be
 * applied to every new activity instance.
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
 * Bound to exactly one activity type through its generic argument; apart from that type, its
 * members and their order match the other injectors in this package.
 */
public final class RedfinNowLearnMoreActivity_MembersInjector implements MembersInjector<RedfinNowLearnMoreActivity> {
  /**
   * Source of the framework's dispatching injector, which is handed to the AppCompat base-class
   * helper before any other value.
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
   * Feeds injectApiClient, the only setter defined in this class rather than in a superclass
   * helper.
   */
  private final Provider<ApiClient> apiClientProvider;

  /**
   * Only copies references: no provider is invoked here, so constructing the injector costs
   * nothing and cannot fail because of a missing dependency. Null providers are accepted and would
   * fail later, when injectMembers calls get on them.
   */
  public RedfinNowLearnMoreActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider, Provider<ColdStartTrackingController> coldStartTrackingControllerProvider, Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider, Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider, Provider<DynamicAlertManager> dynamicAlertManagerProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<GoogleOneTapModel> googleOneTapModelProvider, Provider<RefTracker> refTrackerProvider, Provider<WebviewHelper> webviewHelperProvider, Provider<StatsDTiming> statsDProvider, Provider<ApiClient> apiClientProvider) {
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
   * Convenience factory that forwards its sixteen arguments unchanged to the constructor. The
   * declared return type is the interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<RedfinNowLearnMoreActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider, Provider<ColdStartTrackingController> coldStartTrackingControllerProvider, Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider, Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider, Provider<DynamicAlertManager> dynamicAlertManagerProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<GoogleOneTapModel> googleOneTapModelProvider, Provider<RefTracker> refTrackerProvider, Provider<WebviewHelper> webviewHelperProvider, Provider<StatsDTiming> statsDProvider, Provider<ApiClient> apiClientProvider) {
    return new RedfinNowLearnMoreActivity_MembersInjector(androidInjectorProvider, loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackingControllerProvider, launchHistoryUseCaseProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, refTrackerProvider, webviewHelperProvider, statsDProvider, apiClientProvider);
  }

  /**
   * Calls get once on each of the sixteen providers per invocation. Injecting two activities
   * yields shared or separate objects depending solely on each provider's own binding.
   */
  @Override
  public void injectMembers(RedfinNowLearnMoreActivity instance) {
    // Runs first among the injection steps. A get call that throws anywhere in this sequence
    // aborts the method, leaving every field assigned after it untouched.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This line and the eleven after it pass their values to one superclass's static helper,
    // keeping those field assignments out of this class.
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
    // After the first superclass's values, two more go to a second superclass helper.
    AbstractWebViewActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractWebViewActivity_MembersInjector.injectStatsD(instance, statsDProvider.get());
    // The final step sets the activity's own field, after every inherited field has been filled.
    injectApiClient(instance, apiClientProvider.get());
  }

  /**
   * Writes straight to the field, which therefore has to be accessible within this package, so it
   * cannot be private. No null check is made. Being public and static, it can set this one field
   * on an existing activity without a full injector.
   */
  public static void injectApiClient(RedfinNowLearnMoreActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
