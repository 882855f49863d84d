/*
 * Fills every injectable field of a SendFeedbackFragment from fifteen providers. The constructor
 * and create only store the providers; nothing is resolved until injectMembers runs. injectMembers
 * first sets the twelve fields declared on the base fragment through that base class's injector,
 * then the three fields SendFeedbackFragment declares itself through the static inject methods at
 * the bottom. LoginManager and DisplayUtil each appear twice because the base fragment and
 * SendFeedbackFragment each declare their own field of that type, and each field gets its own
 * provider.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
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

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendFeedbackFragment_MembersInjector implements MembersInjector<SendFeedbackFragment> {
  // The first twelve providers feed fields on the base fragment, each passed through that base
  // class's injector.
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

  // The last three providers feed the fields SendFeedbackFragment declares, in the order
  // getSearchMarketInfo, loginManager, displayUtil.
  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  // Feeds SendFeedbackFragment's own loginManager field, separate from loginManagerProvider, which
  // feeds the base fragment's field.
  private final Provider<LoginManager> fragmentLoginManagerProvider;

  private final Provider<DisplayUtil> fragmentDisplayUtilProvider;

  public SendFeedbackFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<LoginManager> fragmentLoginManagerProvider,
      Provider<DisplayUtil> fragmentDisplayUtilProvider) {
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
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.fragmentLoginManagerProvider = fragmentLoginManagerProvider;
    this.fragmentDisplayUtilProvider = fragmentDisplayUtilProvider;
  }

  // Static factory that forwards the fifteen providers unchanged to the constructor; their order
  // must match the constructor's parameters, since two pairs share a type and a swap would still
  // compile.
  public static MembersInjector<SendFeedbackFragment> create(Provider<AppState> appStateProvider,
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
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<LoginManager> fragmentLoginManagerProvider,
      Provider<DisplayUtil> fragmentDisplayUtilProvider) {
    return new SendFeedbackFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, getSearchMarketInfoProvider, fragmentLoginManagerProvider, fragmentDisplayUtilProvider);
  }

  // Calls get() on every provider each time it runs, so whether two fragments share an instance
  // depends on each provider's binding scope; base fields are set before the fragment's own
  // fields.
  @Override
  public void injectMembers(SendFeedbackFragment instance) {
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
    // These three assign directly into the fragment's fields, which works because the fields are
    // protected or package-private and this class is in the same package.
    injectGetSearchMarketInfo(instance, getSearchMarketInfoProvider.get());
    injectLoginManager(instance, fragmentLoginManagerProvider.get());
    injectDisplayUtil(instance, fragmentDisplayUtilProvider.get());
  }

  // The annotation names the exact field this method writes; renaming or moving the field in
  // SendFeedbackFragment breaks this assignment.
  @InjectedFieldSignature("com.garraro.android.core.fragment.SendFeedbackFragment.getSearchMarketInfo")
  public static void injectGetSearchMarketInfo(SendFeedbackFragment instance,
      GetSearchMarketInfo getSearchMarketInfo) {
    instance.getSearchMarketInfo = getSearchMarketInfo;
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.SendFeedbackFragment.loginManager")
  public static void injectLoginManager(SendFeedbackFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.SendFeedbackFragment.displayUtil")
  public static void injectDisplayUtil(SendFeedbackFragment instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }
}
