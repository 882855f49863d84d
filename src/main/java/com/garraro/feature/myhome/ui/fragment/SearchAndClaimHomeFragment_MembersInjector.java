/*
 * Fills the injected fields of a SearchAndClaimHomeFragment from fourteen providers captured when
 * the injector is built. Each injectMembers call asks every provider once, first passing twelve
 * results to the AbstractRedfinFragment setters and then setting the fragment's own
 * ClaimHomeHelper and BuildConfigData through the two static setters declared here. The injector
 * holds only final provider references, so it can be reused for any number of fragments.
 */
package com.garraro.feature.myhome.ui.fragment;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.ClaimHomeHelper;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchAndClaimHomeFragment_MembersInjector implements MembersInjector<SearchAndClaimHomeFragment> {
  /**
   * The first twelve providers match the twelve base-class providers of
   * MyHomeListFragment_MembersInjector and feed the same AbstractRedfinFragment setters.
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
   * Only this provider and buildConfigDataProvider serve fields declared on
   * SearchAndClaimHomeFragment itself.
   */
  private final Provider<ClaimHomeHelper> claimHomeHelperProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  /**
   * Stores the providers without checking them. A null one fails only when injectMembers calls its
   * get().
   */
  public SearchAndClaimHomeFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<ClaimHomeHelper> claimHomeHelperProvider,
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
    this.claimHomeHelperProvider = claimHomeHelperProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  /**
   * This static factory passes its arguments positionally to the constructor and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<SearchAndClaimHomeFragment> create(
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
      Provider<ClaimHomeHelper> claimHomeHelperProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    // The order must match the constructor. The compiler would reject most swaps here, since these
    // fourteen types are distinct except where none repeat, but keeping the lists aligned still
    // matters for reading.
    return new SearchAndClaimHomeFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, claimHomeHelperProvider, buildConfigDataProvider);
  }

  /**
   * Resolves each provider once per call, base layer first and own fields last. If a get() throws
   * partway, the later setters are skipped and the fragment stays partly injected.
   */
  @Override
  public void injectMembers(SearchAndClaimHomeFragment instance) {
    // Base-class fields come first, through AbstractRedfinFragment's twelve setters.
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
    // Own fields come after the base layer, so ClaimHomeHelper and BuildConfigData are set once
    // everything inherited is in place.
    injectClaimHomeHelper(instance, claimHomeHelperProvider.get());
    injectBuildConfigData(instance, buildConfigDataProvider.get());
  }

  /**
   * Writes the field directly, so claimHomeHelper cannot be private on the fragment. A null
   * instance throws NullPointerException, and a null value is stored unchanged.
   */
  public static void injectClaimHomeHelper(SearchAndClaimHomeFragment instance,
      ClaimHomeHelper claimHomeHelper) {
    instance.claimHomeHelper = claimHomeHelper;
  }

  /**
   * This is the same direct field write as injectClaimHomeHelper and the last step of
   * injectMembers.
   */
  public static void injectBuildConfigData(SearchAndClaimHomeFragment instance,
      BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }
}
