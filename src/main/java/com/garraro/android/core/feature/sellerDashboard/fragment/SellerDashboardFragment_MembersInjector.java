/*
 * Fills an already-built SellerDashboardFragment's dependencies from fourteen providers held in
 * fields. create or the constructor captures the providers in a fixed positional order. Later,
 * injectMembers calls get() on each provider in field order. It passes twelve of the results to
 * the base fragment's static inject methods, then sets the fragment's own myHomeRiftController and
 * webviewHelper fields. Values are fetched when injection runs rather than at construction, so one
 * injector can fill many fragment instances.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment;

import com.garraro.android.core.domain.AppNotificationsUseCase;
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
import com.garraro.android.core.util.myHome.MyHomeRiftController;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SellerDashboardFragment_MembersInjector implements MembersInjector<SellerDashboardFragment> {
  /**
   * Each field holds a provider, not a value; the object is obtained only when injectMembers calls
   * get().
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

  private final Provider<MyHomeRiftController> myHomeRiftControllerProvider;

  /**
   * A second WebviewHelper provider, separate from webviewHelperProvider. The first feeds the base
   * fragment's setter, and this one feeds the fragment's own webviewHelper field. Both have the
   * same type, so swapping them in a call still compiles, and argument order has to be kept by
   * hand.
   */
  private final Provider<WebviewHelper> webviewHelperProvider2;

  /**
   * Stores each provider as given, with no null checks; a null provider only shows up as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public SellerDashboardFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<MyHomeRiftController> myHomeRiftControllerProvider,
      Provider<WebviewHelper> webviewHelperProvider2) {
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
    this.myHomeRiftControllerProvider = myHomeRiftControllerProvider;
    this.webviewHelperProvider2 = webviewHelperProvider2;
  }

  /**
   * Static factory that returns the injector through the MembersInjector interface, forwarding all
   * fourteen providers unchanged and in the same order to the constructor.
   */
  public static MembersInjector<SellerDashboardFragment> create(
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
      Provider<MyHomeRiftController> myHomeRiftControllerProvider,
      Provider<WebviewHelper> webviewHelperProvider2) {
    return new SellerDashboardFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, myHomeRiftControllerProvider, webviewHelperProvider2);
  }

  @Override
  public void injectMembers(SellerDashboardFragment instance) {
    // Base-class dependencies are set first, through the base fragment's injector, so fields
    // declared on the parent are filled before those declared on SellerDashboardFragment.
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
    // The fragment's own fields come last. webviewHelperProvider2.get() is a separate call from
    // the base WebviewHelper injection above, so whether both fields end up holding the same
    // object depends on how that provider is scoped.
    injectMyHomeRiftController(instance, myHomeRiftControllerProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider2.get());
  }

  /**
   * Writes the field directly rather than through a setter, so myHomeRiftController must stay
   * visible within this package; making it private would stop this from compiling.
   */
  public static void injectMyHomeRiftController(SellerDashboardFragment instance,
      MyHomeRiftController myHomeRiftController) {
    instance.myHomeRiftController = myHomeRiftController;
  }

  /**
   * Same direct field write, this time for the fragment's own webviewHelper; in injectMembers it
   * runs after the base class's WebviewHelper injection.
   */
  public static void injectWebviewHelper(SellerDashboardFragment instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }
}
