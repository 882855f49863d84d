/*
 * Fills the injectable fields of an AskAQuestionVideoChatFragment from fifteen stored Provider
 * objects, following Dagger's MembersInjector contract. The constructor and create only store the
 * providers. injectMembers later asks each one for a value, hands fourteen of them to the shared
 * base-fragment injector's static setters, and finally gives the fragment its
 * AskAQuestionVideoChatViewModel.Factory through injectFactory. Only the final provider references
 * are held, so the same injector can be applied to any number of fragments.
 */
package com.garraro.android.fragment.askAQuestion;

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
import com.garraro.android.viewmodel.askAQuestion.AskAQuestionVideoChatViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskAQuestionVideoChatFragment_MembersInjector implements MembersInjector<AskAQuestionVideoChatFragment> {
  /**
   * Each field is a Provider that is read only inside injectMembers, once per call. Whether
   * repeated calls return the same object is decided by the binding's scope, not here.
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
   * This is the only provider whose value lands on a field declared by
   * AskAQuestionVideoChatFragment itself. The other fourteen feed members of its base class.
   */
  private final Provider<AskAQuestionVideoChatViewModel.Factory> factoryProvider;

  /**
   * The arguments must arrive in the same order as the fields and as the arguments of create. None
   * is checked for null here, so a missing provider only shows up as a NullPointerException once
   * injectMembers calls get() on it.
   */
  public AskAQuestionVideoChatFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<AskAQuestionVideoChatViewModel.Factory> factoryProvider) {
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
    this.factoryProvider = factoryProvider;
  }

  /**
   * Forwards all fifteen providers, unchanged and in order, to the constructor. The injector is
   * exposed only through the MembersInjector interface.
   */
  public static MembersInjector<AskAQuestionVideoChatFragment> create(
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
      Provider<AskAQuestionVideoChatViewModel.Factory> factoryProvider) {
    return new AskAQuestionVideoChatFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, factoryProvider);
  }

  /**
   * The instance must already be constructed. Base-class members are written first in a fixed
   * order, and the view-model factory last. If a provider throws partway through, the fields after
   * it are left unset and the fragment is only partly injected.
   */
  @Override
  public void injectMembers(AskAQuestionVideoChatFragment instance) {
    // Writing the base-class fields through the base-fragment injector's static helpers keeps the
    // rules for those fields in one place for both fragment injectors in this package.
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
    // This is the last step, and the only one that uses a setter defined in this class instead of
    // the base-fragment injector.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Because it is public and static, the factory can be set on a fragment without building a full
   * injector. The direct field write means the fragment's factory field cannot be private. A null
   * instance throws NullPointerException, and a null factory is stored without any check.
   */
  public static void injectFactory(AskAQuestionVideoChatFragment instance,
      AskAQuestionVideoChatViewModel.Factory factory) {
    instance.factory = factory;
  }
}
