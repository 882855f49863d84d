/*
 * Fills the injectable fields of a DAPostTourSurveyAgentFeedbackFragment from sixteen providers
 * stored by the constructor. injectMembers pulls a value from each provider in a fixed order. It
 * hands the first fourteen to the base fragment injector's static setters, then sets the
 * fragment's own DAPostTourSurveyRiftManager and LoginManager fields through the static setters
 * declared here. create only forwards to the constructor, so building an injector calls no
 * provider. LoginManager appears twice: loginManagerProvider goes to the base setter and
 * loginManagerProvider2 to the fragment's own field. These two must stay in their positions in the
 * constructor and create signatures.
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

public final class DAPostTourSurveyAgentFeedbackFragment_MembersInjector implements MembersInjector<DAPostTourSurveyAgentFeedbackFragment> {
  /**
   * All provider fields are final and set only by the constructor; injectMembers is their only
   * reader.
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
   * Supplies the value for the fragment's own daPostTourSurveyRiftManager field, written after
   * every base-class setter.
   */
  private final Provider<DAPostTourSurveyRiftManager> daPostTourSurveyRiftManagerProvider;

  /**
   * Second LoginManager provider, read only for the fragment's own loginManager field; the first
   * one is passed to the base injector's setter.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  /**
   * Copies each provider into its field without calling it or checking for null; a null provider
   * only fails later, when injectMembers calls get(). Because two parameters share the
   * LoginManager type, exchanging them compiles silently and routes each provider to the other
   * setter.
   */
  public DAPostTourSurveyAgentFeedbackFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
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
      Provider<DAPostTourSurveyRiftManager> daPostTourSurveyRiftManagerProvider,
      Provider<LoginManager> loginManagerProvider2) {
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
    this.loginManagerProvider2 = loginManagerProvider2;
  }

  /**
   * Returns a new injector built from the same sixteen providers in the same order; it adds no
   * checks or caching of its own.
   */
  public static MembersInjector<DAPostTourSurveyAgentFeedbackFragment> create(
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
      Provider<DAPostTourSurveyRiftManager> daPostTourSurveyRiftManagerProvider,
      Provider<LoginManager> loginManagerProvider2) {
    return new DAPostTourSurveyAgentFeedbackFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, daPostTourSurveyRiftManagerProvider, loginManagerProvider2);
  }

  /**
   * Each call runs get() on all sixteen providers again, so repeated injection may hand the
   * fragment new objects, depending on how each binding is scoped. The order is fixed: fourteen
   * base setters first, then the rift manager, then the second login manager. If a get() throws,
   * later fields stay unset; for example, a failure in statsDUseCaseProvider leaves the fragment
   * holding the first twelve base values and neither of its own fields.
   */
  @Override
  public void injectMembers(DAPostTourSurveyAgentFeedbackFragment instance) {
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
    // The fragment's own fields follow all base setters, so anything the base setters write is
    // already in place.
    injectDaPostTourSurveyRiftManager(instance, daPostTourSurveyRiftManagerProvider.get());
    // Uses loginManagerProvider2, not the provider given to the base setter at the sixth step,
    // even though both deliver a LoginManager.
    injectLoginManager(instance, loginManagerProvider2.get());
  }

  /**
   * Public and static so it can be called with no injector instance. It writes the field directly,
   * so that field must be reachable from this package, and a null argument is stored as is.
   */
  public static void injectDaPostTourSurveyRiftManager(
      DAPostTourSurveyAgentFeedbackFragment instance,
      DAPostTourSurveyRiftManager daPostTourSurveyRiftManager) {
    instance.daPostTourSurveyRiftManager = daPostTourSurveyRiftManager;
  }

  /**
   * Sets the fragment's own loginManager field; it has the same name as the base injector's setter
   * but takes a DAPostTourSurveyAgentFeedbackFragment.
   */
  public static void injectLoginManager(DAPostTourSurveyAgentFeedbackFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
