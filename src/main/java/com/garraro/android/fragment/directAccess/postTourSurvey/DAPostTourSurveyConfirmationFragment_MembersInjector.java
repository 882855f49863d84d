/*
 * Fills the dependency fields of a DAPostTourSurveyConfirmationFragment from fifteen javax.inject
 * providers. A DI component builds the injector once through create or the constructor, keeps it,
 * and later calls injectMembers on each fragment instance; no dependency is resolved before that
 * call. injectMembers first passes fourteen dependencies to static helpers of the shared
 * base-fragment injector, then sets the one field this fragment declares itself. The final
 * providers are the only state, so one injector can serve any number of fragment instances.
 */
package com.garraro.android.fragment.directAccess.postTourSurvey;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.directAccess.DAPostTourSurveyRiftManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector so that an already constructed fragment can be filled in
 * afterwards, which suits fragments because the Android framework creates their instances.
 */
public final class DAPostTourSurveyConfirmationFragment_MembersInjector implements MembersInjector<DAPostTourSurveyConfirmationFragment> {
  /**
   * Each field holds a provider rather than a resolved object, so the lookup happens only when
   * injectMembers runs. Whether get returns a shared object or a fresh one depends on the
   * binding's scope, not on this class.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  /**
   * The only provider whose value lands in a field declared by the confirmation fragment itself;
   * the fourteen above feed fields handled by the base-fragment injector.
   */
  private final Provider<DAPostTourSurveyRiftManager> daPostTourSurveyRiftManagerProvider;

  /**
   * Stores the providers without calling get, so building the injector resolves nothing in the
   * graph. Each parameter has a distinct type argument, so passing two providers in the wrong
   * order fails to compile instead of injecting the wrong object.
   */
  public DAPostTourSurveyConfirmationFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<DAPostTourSurveyRiftManager> daPostTourSurveyRiftManagerProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.daPostTourSurveyRiftManagerProvider = daPostTourSurveyRiftManagerProvider;
  }

  /**
   * Static factory taking the same fifteen providers in the same order as the constructor. It adds
   * no logic of its own and returns the MembersInjector interface, so callers don't depend on this
   * concrete class.
   */
  public static MembersInjector<DAPostTourSurveyConfirmationFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<DAPostTourSurveyRiftManager> daPostTourSurveyRiftManagerProvider) {
    return new DAPostTourSurveyConfirmationFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, daPostTourSurveyRiftManagerProvider);
  }

  /**
   * Calls get on every provider once per call, so injecting two fragments from an unscoped binding
   * may give each its own object. Base-fragment fields are set first and the subclass field last,
   * following the class hierarchy.
   */
  @Override
  public void injectMembers(DAPostTourSurveyConfirmationFragment instance) {
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    // Routed through the public static helper below, so other code can set this one field without
    // holding an injector instance.
    injectDaPostTourSurveyRiftManager(instance, daPostTourSurveyRiftManagerProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only while daPostTourSurveyRiftManager is
   * non-private in DAPostTourSurveyConfirmationFragment and this class shares its package. Making
   * the field private would break this line. A null instance makes the assignment throw
   * NullPointerException, and calling this again simply replaces the previous value.
   */
  public static void injectDaPostTourSurveyRiftManager(
      DAPostTourSurveyConfirmationFragment instance,
      DAPostTourSurveyRiftManager daPostTourSurveyRiftManager) {
    instance.daPostTourSurveyRiftManager = daPostTourSurveyRiftManager;
  }
}
