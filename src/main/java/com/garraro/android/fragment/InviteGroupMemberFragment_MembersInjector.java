package com.garraro.android.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.SharedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteGroupMemberFragment_MembersInjector implements MembersInjector<InviteGroupMemberFragment> {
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

  private final Provider<LoginGroupsInfoUtil> loginGroupInfoUtilProvider;

  private final Provider<SharedSearchUseCase> sharedSearchUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public InviteGroupMemberFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<LoginGroupsInfoUtil> loginGroupInfoUtilProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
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
    this.loginGroupInfoUtilProvider = loginGroupInfoUtilProvider;
    this.sharedSearchUseCaseProvider = sharedSearchUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  public static MembersInjector<InviteGroupMemberFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<LoginGroupsInfoUtil> loginGroupInfoUtilProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new InviteGroupMemberFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, loginGroupInfoUtilProvider, sharedSearchUseCaseProvider, loginUseCaseProvider);
  }

  @Override
  public void injectMembers(InviteGroupMemberFragment instance) {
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
    injectLoginGroupInfoUtil(instance, loginGroupInfoUtilProvider.get());
    injectSharedSearchUseCase(instance, sharedSearchUseCaseProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.garraro.android.fragment.InviteGroupMemberFragment.loginGroupInfoUtil")
  public static void injectLoginGroupInfoUtil(InviteGroupMemberFragment instance,
      LoginGroupsInfoUtil loginGroupInfoUtil) {
    instance.loginGroupInfoUtil = loginGroupInfoUtil;
  }

  @InjectedFieldSignature("com.garraro.android.fragment.InviteGroupMemberFragment.sharedSearchUseCase")
  public static void injectSharedSearchUseCase(InviteGroupMemberFragment instance,
      SharedSearchUseCase sharedSearchUseCase) {
    instance.sharedSearchUseCase = sharedSearchUseCase;
  }

  @InjectedFieldSignature("com.garraro.android.fragment.InviteGroupMemberFragment.loginUseCase")
  public static void injectLoginUseCase(InviteGroupMemberFragment instance,
      LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }
}
