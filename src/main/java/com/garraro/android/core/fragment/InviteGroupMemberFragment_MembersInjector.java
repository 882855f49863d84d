/*
 * Dagger MembersInjector that fills the injectable fields of an InviteGroupMemberFragment from
 * fifteen providers. The constructor and create only store the providers. injectMembers then calls
 * get on each provider once per call and hands the twelve base-fragment dependencies to the shared
 * base-fragment injector. It assigns the remaining three, LoginGroupsInfoUtil, SharedSearchUseCase
 * and LoginUseCase, through this class's static inject methods. Each call to injectMembers
 * therefore assigns all fifteen fields, and the base fields are set before this fragment's own.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.SharedSearchUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteGroupMemberFragment_MembersInjector implements MembersInjector<InviteGroupMemberFragment> {
  // The first twelve providers, from this one through appNotificationsUseCaseProvider, supply
  // fields declared on the base fragment rather than on InviteGroupMemberFragment.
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

  // This provider and the two after it supply the @Inject fields declared directly on
  // InviteGroupMemberFragment.
  private final Provider<LoginGroupsInfoUtil> loginGroupInfoUtilProvider;

  private final Provider<SharedSearchUseCase> sharedSearchUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs. The parameters are positional and must keep this order, which matches create.
  public InviteGroupMemberFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<LoginGroupsInfoUtil> loginGroupInfoUtilProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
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
    this.loginGroupInfoUtilProvider = loginGroupInfoUtilProvider;
    this.sharedSearchUseCaseProvider = sharedSearchUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  // Static factory that Dagger calls to build the injector. It forwards every provider unchanged
  // to the constructor.
  public static MembersInjector<InviteGroupMemberFragment> create(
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
      Provider<LoginGroupsInfoUtil> loginGroupInfoUtilProvider,
      Provider<SharedSearchUseCase> sharedSearchUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new InviteGroupMemberFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, loginGroupInfoUtilProvider, sharedSearchUseCaseProvider, loginUseCaseProvider);
  }

  // Fetches each dependency at injection time rather than at construction. A provider that creates
  // new instances therefore gives a fresh object on every call. The base-fragment fields are
  // assigned first, then the three fields of this fragment.
  @Override
  public void injectMembers(InviteGroupMemberFragment instance) {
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
    injectLoginGroupInfoUtil(instance, loginGroupInfoUtilProvider.get());
    injectSharedSearchUseCase(instance, sharedSearchUseCaseProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
  }

  // Writes the protected loginGroupInfoUtil field directly, which works because this class is in
  // the fragment's package. The annotation records which field it targets.
  @InjectedFieldSignature("com.garraro.android.core.fragment.InviteGroupMemberFragment.loginGroupInfoUtil")
  public static void injectLoginGroupInfoUtil(InviteGroupMemberFragment instance,
      LoginGroupsInfoUtil loginGroupInfoUtil) {
    instance.loginGroupInfoUtil = loginGroupInfoUtil;
  }

  // Direct assignment of the fragment's sharedSearchUseCase field, read by sendInviteButtonClicked
  // to decide whether to confirm first.
  @InjectedFieldSignature("com.garraro.android.core.fragment.InviteGroupMemberFragment.sharedSearchUseCase")
  public static void injectSharedSearchUseCase(InviteGroupMemberFragment instance,
      SharedSearchUseCase sharedSearchUseCase) {
    instance.sharedSearchUseCase = sharedSearchUseCase;
  }

  // Direct assignment of the fragment's loginUseCase field, used for the login group refresh after
  // a successful invite.
  @InjectedFieldSignature("com.garraro.android.core.fragment.InviteGroupMemberFragment.loginUseCase")
  public static void injectLoginUseCase(InviteGroupMemberFragment instance,
      LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }
}
