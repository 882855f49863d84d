/*
 * Fills the injected fields of an AppOnboardingNotificationFragment from sixteen javax.inject
 * providers, following Dagger's MembersInjector contract for that fragment. The providers arrive
 * once, through create or the constructor, and are only stored; nothing is resolved until
 * injectMembers runs on a fragment instance. injectMembers then calls get() on each provider and
 * writes the result into the fragment. Fourteen values go through the base fragment injector's
 * static helpers, and the view model factory and notifications tracker go through this class's own
 * static helpers. The fragment's fields stay unset until injectMembers has been called on it.
 */
package com.garraro.android.fragment.apponboarding;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.notifications.NotificationsTracker;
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
import com.garraro.android.viewmodel.apponboarding.AppOnboardingNotificationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppOnboardingNotificationFragment_MembersInjector implements MembersInjector<AppOnboardingNotificationFragment> {
  /**
   * Every provider field is final and set once in the constructor; get() is called on it only
   * inside injectMembers, once per injected instance, so one injector can serve many fragments.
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
   * Supplies the factory the fragment uses for its AppOnboardingNotificationViewModel; it is
   * written into a field declared on the fragment itself rather than on the base class.
   */
  private final Provider<AppOnboardingNotificationViewModel.Factory> fragmentVmFactoryProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  /**
   * Keeps each provider as passed without calling it; a null provider is accepted here and only
   * fails with a NullPointerException when injectMembers calls get() on it.
   */
  public AppOnboardingNotificationFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppOnboardingNotificationViewModel.Factory> fragmentVmFactoryProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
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
    this.fragmentVmFactoryProvider = fragmentVmFactoryProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector, taking the providers in the
   * same order as the constructor and adding no checks of its own.
   */
  public static MembersInjector<AppOnboardingNotificationFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppOnboardingNotificationViewModel.Factory> fragmentVmFactoryProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    return new AppOnboardingNotificationFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, fragmentVmFactoryProvider, notificationsTrackerProvider);
  }

  /**
   * Resolves and writes the base class dependencies first, then the two fields declared on this
   * fragment. Each get() happens right before its assignment, so if a provider throws, the fields
   * before it are already set and those after it stay unset.
   */
  @Override
  public void injectMembers(AppOnboardingNotificationFragment instance) {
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
    // These two fields belong to AppOnboardingNotificationFragment itself, so they use this
    // class's static helpers instead of the base injector's.
    injectFragmentVmFactory(instance, fragmentVmFactoryProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so fragmentVmFactory on the fragment must be visible to this
   * package; making it private would stop this from compiling. Because it is public and static, it
   * can be called without an instance of this injector.
   */
  public static void injectFragmentVmFactory(AppOnboardingNotificationFragment instance,
      AppOnboardingNotificationViewModel.Factory fragmentVmFactory) {
    instance.fragmentVmFactory = fragmentVmFactory;
  }

  /**
   * Same direct assignment for notificationsTracker, with the same visibility need; a null
   * argument is stored as is, since nothing here checks it.
   */
  public static void injectNotificationsTracker(AppOnboardingNotificationFragment instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }
}
