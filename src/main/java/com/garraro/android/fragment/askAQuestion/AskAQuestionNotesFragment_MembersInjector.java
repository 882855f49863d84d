/*
 * Fills the injectable fields of an AskAQuestionNotesFragment from sixteen javax.inject providers
 * held since construction. Callers obtain an instance through create, then pass a fragment to
 * injectMembers, which asks every provider for a value on each call. Whether the fragment gets a
 * shared or a fresh object therefore depends on how each binding is scoped, not on this class.
 * Fields declared on the base fragment are set first through the static helpers of
 * AbstractRedfinFragment_MembersInjector. The two fields this fragment declares itself are set
 * last through this class's own static helpers.
 */
package com.garraro.android.fragment.askAQuestion;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.AskAQuestionUseCase;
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskAQuestionNotesFragment_MembersInjector implements MembersInjector<AskAQuestionNotesFragment> {
  /**
   * Each provider is stored unread until injectMembers runs, so building the injector resolves
   * nothing; the field order mirrors the constructor and create parameter lists, which are matched
   * by position.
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
   * Supplies the use case that only this fragment declares, written by injectAaqUseCase rather
   * than by a base-class helper.
   */
  private final Provider<AskAQuestionUseCase> aaqUseCaseProvider;

  /**
   * A second AgentDisplayUtil provider, separate from agentDisplayUtilProvider; because both have
   * the same type, the compiler cannot catch the two being swapped in the constructor or create
   * argument lists.
   */
  private final Provider<AgentDisplayUtil> secondAgentDisplayUtilProvider;

  public AskAQuestionNotesFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AskAQuestionUseCase> aaqUseCaseProvider,
      Provider<AgentDisplayUtil> secondAgentDisplayUtilProvider) {
    // Assignments only: a null provider is accepted here and fails only when injectMembers calls
    // get on it.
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
    this.aaqUseCaseProvider = aaqUseCaseProvider;
    this.secondAgentDisplayUtilProvider = secondAgentDisplayUtilProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor by position, so its parameter
   * order must stay identical to the constructor's.
   */
  public static MembersInjector<AskAQuestionNotesFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AskAQuestionUseCase> aaqUseCaseProvider,
      Provider<AgentDisplayUtil> secondAgentDisplayUtilProvider) {
    return new AskAQuestionNotesFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, aaqUseCaseProvider, secondAgentDisplayUtilProvider);
  }

  @Override
  public void injectMembers(AskAQuestionNotesFragment instance) {
    // Base-class fields are injected before the fragment's own fields, in the same order as the
    // provider fields, each value coming from its own get call.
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
    injectAaqUseCase(instance, aaqUseCaseProvider.get());
    // Runs after the base-class helper call that also receives an AgentDisplayUtil, so if both
    // helpers write the same field on the fragment, the value from secondAgentDisplayUtilProvider
    // is the one that remains.
    injectAgentDisplayUtil(instance, secondAgentDisplayUtilProvider.get());
  }

  /**
   * Public and static so other generated injectors can set this field without a MembersInjector
   * instance, in the same way this class reuses the base-class helpers; the direct write needs the
   * field to be visible from this package.
   */
  public static void injectAaqUseCase(AskAQuestionNotesFragment instance, AskAQuestionUseCase aaqUseCase) {
    instance.aaqUseCase = aaqUseCase;
  }

  /**
   * Writes agentDisplayUtil as it resolves through the AskAQuestionNotesFragment type, with no
   * null check on the argument.
   */
  public static void injectAgentDisplayUtil(AskAQuestionNotesFragment instance,
      AgentDisplayUtil agentDisplayUtil) {
    instance.agentDisplayUtil = agentDisplayUtil;
  }
}
