/*
 * Fills BtcFragment's injected fields on an instance that already exists. The constructor keeps
 * thirteen providers, and injectMembers pulls one value from each provider and writes it into the
 * fragment. Twelve of the values go through static setters of the base fragment's members
 * injector. The purchase flow intent provider is assigned last, through this class's own static
 * setter. Calling injectMembers again overwrites every one of these fields with whatever the
 * providers return at that moment.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BtcFragment_MembersInjector implements MembersInjector<BtcFragment> {
  /**
   * The providers are read only inside injectMembers, so no dependency is created when the
   * injector itself is built.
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
   * This field supplies the one value that is set through this class's own setter instead of the
   * base injector's setters.
   */
  private final Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider;

  /**
   * Stores the providers as given and calls none of them. A null provider goes unchecked here and
   * only throws later, when injectMembers calls get() on it.
   */
  public BtcFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider) {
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
    this.purchaseFlowIntentProvider = purchaseFlowIntentProvider;
  }

  /**
   * Static entry that wraps the constructor. It returns the MembersInjector<BtcFragment> interface
   * type, so callers depend only on injectMembers and not on this concrete class.
   */
  public static MembersInjector<BtcFragment> create(Provider<AppState> appStateProvider,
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
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider) {
    return new BtcFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, purchaseFlowIntentProvider);
  }

  /**
   * Must run on a live fragment before any injected field is used. Each provider.get() call
   * happens here, once per injection, so a scoped provider yields its shared object and an
   * unscoped one yields a fresh object.
   */
  @Override
  public void injectMembers(BtcFragment instance) {
    // The base-class fields are written through the base injector's static helpers, which keeps
    // the knowledge of how those fields are set in that injector.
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
    // Written last, through this class's own setter, because this field is not among those the
    // base injector sets.
    injectPurchaseFlowIntentProvider(instance, purchaseFlowIntentProvider.get());
  }

  /**
   * Public and static, so other code can set the field without an injector instance. It assigns
   * whatever value it receives, including null, with no check.
   */
  public static void injectPurchaseFlowIntentProvider(BtcFragment instance,
      PurchaseFlowIntentProvider purchaseFlowIntentProvider) {
    instance.purchaseFlowIntentProvider = purchaseFlowIntentProvider;
  }
}
