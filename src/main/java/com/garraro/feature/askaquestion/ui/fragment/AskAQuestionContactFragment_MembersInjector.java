/*
 * Fills the injected fields of AskAQuestionContactFragment from fifteen providers, as a Dagger
 * MembersInjector. The constructor and the static create factory only store the providers.
 * injectMembers calls get on each one, passing twelve values to the base fragment's injector
 * helpers and three to the static helpers here. Those three helpers write the fragment's
 * loginManager, userHasPartnerAgentOrPendingAgentRequest and buildConfigData fields directly.
 * Nothing is resolved until injectMembers runs, so each call fetches fresh values from the
 * providers.
 */
package com.garraro.feature.askaquestion.ui.fragment;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
public final class AskAQuestionContactFragment_MembersInjector implements MembersInjector<AskAQuestionContactFragment> {
  /**
   * Each provider field matches one constructor parameter of the same name. Whether get returns a
   * new or a shared object is up to the provider.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * A second provider of the same LoginManager type. loginManagerProvider feeds the base
   * fragment's field, while this one feeds the contact fragment's own loginManager field. Whether
   * both yield the same instance depends on how the providers are bound.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  /**
   * Parameters are positional. Because the two LoginManager providers share a type, swapping them
   * still compiles but sends each value to the other field.
   */
  public AskAQuestionContactFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.userHasPartnerAgentOrPendingAgentRequestProvider = userHasPartnerAgentOrPendingAgentRequestProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  /**
   * Forwards every argument unchanged to the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AskAQuestionContactFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    return new AskAQuestionContactFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, loginManagerProvider2, userHasPartnerAgentOrPendingAgentRequestProvider, buildConfigDataProvider);
  }

  @Override
  public void injectMembers(AskAQuestionContactFragment instance) {
    // The base fragment's twelve fields are written first, each through the base fragment's own
    // static helper, in the order the provider fields are declared.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // The last three values go to fields declared on the contact fragment itself, through the
    // static helpers below.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectUserHasPartnerAgentOrPendingAgentRequest(instance, userHasPartnerAgentOrPendingAgentRequestProvider.get());
    injectBuildConfigData(instance, buildConfigDataProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper writes. The helper is public and
   * static, so a caller can set that one field without building a whole injector.
   */
  @InjectedFieldSignature("com.garraro.feature.askaquestion.ui.fragment.AskAQuestionContactFragment.loginManager")
  public static void injectLoginManager(AskAQuestionContactFragment instance,
      LoginManager loginManager) {
    // A direct field write, so loginManager must stay non-private and visible from this package.
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.garraro.feature.askaquestion.ui.fragment.AskAQuestionContactFragment.userHasPartnerAgentOrPendingAgentRequest")
  public static void injectUserHasPartnerAgentOrPendingAgentRequest(
      AskAQuestionContactFragment instance,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequest) {
    // Same pattern as the other helpers: a plain assignment with no null check, so a null from the
    // provider is stored as is.
    instance.userHasPartnerAgentOrPendingAgentRequest = userHasPartnerAgentOrPendingAgentRequest;
  }

  @InjectedFieldSignature("com.garraro.feature.askaquestion.ui.fragment.AskAQuestionContactFragment.buildConfigData")
  public static void injectBuildConfigData(AskAQuestionContactFragment instance,
      BuildConfigData buildConfigData) {
    // Writes buildConfigData the same way; this is the last of the fragment's own fields to be set
    // during injectMembers.
    instance.buildConfigData = buildConfigData;
  }
}
