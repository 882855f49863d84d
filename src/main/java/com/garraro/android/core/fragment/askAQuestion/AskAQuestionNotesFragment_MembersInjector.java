/*
 * Fills in the dependencies of an AskAQuestionNotesFragment under Dagger's MembersInjector
 * contract. It holds one javax.inject Provider per dependency, received in a fixed order by the
 * constructor or by the static create method, and keeps no other state. injectMembers asks each
 * Provider for a value and hands it on. The fifteen inherited dependencies go through the base
 * fragment injector's static setters, then the two fragment-specific ones go through this class's
 * own setters. Those static setters can also be called alone to set one field without building an
 * injector.
 */
package com.garraro.android.core.fragment.askAQuestion;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskAQuestionNotesFragment_MembersInjector implements MembersInjector<AskAQuestionNotesFragment> {
  /**
   * Each Provider field is final and set once in the constructor. get is called on it only inside
   * injectMembers, so whether a call yields a shared or a fresh object depends on the Provider,
   * not on this class.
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

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * Supplies the fragment's own aaqUseCase field rather than one of the base-class fields.
   */
  private final Provider<AskAQuestionUseCase> aaqUseCaseProvider;

  /**
   * A second AgentDisplayUtil source, kept apart from agentDisplayUtilProvider. That one feeds the
   * base injector and this one feeds this class's injectAgentDisplayUtil. get is called on each
   * separately, so the two may hand back different objects.
   */
  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider2;

  /**
   * Stores all seventeen Providers without checking them, so a null Provider only shows up when
   * injectMembers calls get on it and a NullPointerException is thrown. Two parameters share the
   * type Provider<AgentDisplayUtil>, so swapping them in a call still compiles. The fifth one must
   * be the base-class source and the last one the fragment's own.
   */
  public AskAQuestionNotesFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AskAQuestionUseCase> aaqUseCaseProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider2) {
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
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.aaqUseCaseProvider = aaqUseCaseProvider;
    this.agentDisplayUtilProvider2 = agentDisplayUtilProvider2;
  }

  /**
   * Static entry point that passes its arguments unchanged, in the same order, to the constructor
   * and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<AskAQuestionNotesFragment> create(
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
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AskAQuestionUseCase> aaqUseCaseProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider2) {
    return new AskAQuestionNotesFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, aaqUseCaseProvider, agentDisplayUtilProvider2);
  }

  /**
   * Sets seventeen fields in a fixed order, base-class fields first and fragment fields last. The
   * fragment's injectAgentDisplayUtil runs after the base one. So if the fragment's
   * agentDisplayUtil resolves to the same field the base injector writes, the value from
   * agentDisplayUtilProvider2 is the one that stays. A get that throws stops the sequence and
   * leaves every later field unset.
   */
  @Override
  public void injectMembers(AskAQuestionNotesFragment instance) {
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
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // The fragment-specific fields are written only after all inherited ones, using this class's
    // setters rather than the base injector's.
    injectAaqUseCase(instance, aaqUseCaseProvider.get());
    injectAgentDisplayUtil(instance, agentDisplayUtilProvider2.get());
  }

  /**
   * Writes the field directly, so aaqUseCase must be visible from this package and not private.
   * The value is stored as given, null included.
   */
  public static void injectAaqUseCase(AskAQuestionNotesFragment instance,
      AskAQuestionUseCase aaqUseCase) {
    instance.aaqUseCase = aaqUseCase;
  }

  /**
   * Shares its name with the base injector's setter but takes an AskAQuestionNotesFragment and
   * writes the agentDisplayUtil field reached through that type.
   */
  public static void injectAgentDisplayUtil(AskAQuestionNotesFragment instance,
      AgentDisplayUtil agentDisplayUtil) {
    instance.agentDisplayUtil = agentDisplayUtil;
  }
}
